/*
 * Holds an id, a time and a type and passes them between Android components as a Parcelable,
 * writing the time as text in the pattern yyyy-MM-dd HH:mm and parsing it back on read.
 */
package cn.calritro.kindling.bean.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReserveZoneBean implements Parcelable {
	private String id;
	private Date time;
	private String type;

	public ReserveZoneBean() {
	}

	public ReserveZoneBean(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getId() {
		return id;
	}

	public Date getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	/**
	 * Reads in the order writeToParcel writes: id, time, type. A ParseException is printed and
	 * leaves time unchanged, and reading still goes on to type.
	 */
	public void readFromParcel(Parcel parcel) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		setId(parcel.readString());
		try {
			setTime(sdf.parse(parcel.readString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		setType(parcel.readString());
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Requires a non-null time; seconds and milliseconds are dropped, so 10:15:42 comes back
		// as 10:15:00 after a round trip.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		parcel.writeString(getId());
		parcel.writeString(sdf.format(getTime()));
		parcel.writeString(getType());

	}

	public static final Parcelable.Creator<ReserveZoneBean> CREATOR = new Parcelable.Creator<ReserveZoneBean>() {

		@Override
		public ReserveZoneBean createFromParcel(Parcel parcel) {
			return new ReserveZoneBean(parcel);
		}

		@Override
		public ReserveZoneBean[] newArray(int size) {
			return new ReserveZoneBean[size];
		}
	};

}
