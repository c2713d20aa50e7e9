/*
 * Plain holder that pairs a city's id and name with the id and name of its province. All four
 * strings stay null until they are set.
 */
package cn.calritro.kindling.bean;

/**
 * 城市: 所属省份与城市的编号和名称
 */
public class CityBean {

	private String provinceId;
	private String provinceName;
	private String cityId;
	private String cityName;

	public String getProvinceId() {return provinceId;}
	public String getProvinceName() {return provinceName;}
	public String getCityId() {return cityId;}
	public String getCityName() {return cityName;}

	public void setProvinceId(String provinceId) {this.provinceId = provinceId;}
	public void setProvinceName(String provinceName) {this.provinceName = provinceName;}
	public void setCityId(String cityId) {this.cityId = cityId;}
	public void setCityName(String cityName) {this.cityName = cityName;}

}
