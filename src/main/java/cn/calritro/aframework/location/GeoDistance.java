/*
 * Computes the great-circle distance in kilometres between two points given as decimal-degree
 * strings, using the haversine formula on a sphere of radius 6378137 m, and formats the result for
 * display.
 */
package cn.calritro.aframework.location;

import java.text.DecimalFormat;

/**
 * 距离计算方法类
 * 
 */
public final class GeoDistance {

	public static double PI = 3.14159265358979324;

	public static double EARTH_RADIUS = 6378245;

	public static double ECCENTRICITY_SQ = 0.00669342162296594323;

	public static String distance(String twd97x, String twd97y, String nowx,
			String nowy) {

		double CalcLatitude = 0;
		double CalcLongitude = 0;
		double CalcIglatitude = 0;

		double latitude_transf = 0;

		double PI = 3.141592653589793;

		float fround = 0;

		try {

			// The arguments are read as latitude then longitude of the first point, followed by
			// latitude then longitude of the second. An unparsable value leaves fround at 0, which
			// formats as "0.00".
			CalcLatitude = Double.parseDouble(twd97x);
			CalcLongitude = Double.parseDouble(twd97y);
			CalcIglatitude = Double.parseDouble(nowx);
			latitude_transf = Double.parseDouble(nowy);

			double braa = CalcLatitude * PI / 180;
			double bcft = CalcIglatitude * PI / 180;

			double Apa = Math.pow(Math.sin((braa - bcft) / 2), 2);
			double Ap;

			double Bcft = CalcLongitude * PI / 180;
			double Bpa = latitude_transf * PI / 180;
			double CB = Math.cos(braa) * Math.cos(bcft)
					* Math.pow(Math.sin((Bcft - Bpa) / 2), 2);
			double arcsn = Math.asin(Math.sqrt(Apa + CB));
			double evealuableEarthRadius = 6378137;
			Ap = 2 * arcsn * evealuableEarthRadius;

			// Rounds metres to four decimals, then converts to kilometres. For example, (0,0) and
			// (0,1) give 111319.4908 m, or 111.3194908 km, which formats as "111.3": one decimal
			// from 10 km up, two decimals below.
			long iround = Math.round(Ap * 10000.0);

			Ap = iround / 10000.0;

			fround = (float) (Ap / 1000);

		} catch (Exception e) {

		}
		DecimalFormat df;
		if (fround < 10) {
			df = new DecimalFormat("###0.00");
		} else {

			df = new DecimalFormat("####.0");
		}

		return df.format(fround);
	}
}
