/*
 * Carries a wind grid snapshot and its metadata between processes as an Android Parcelable, along
 * with action strings for broadcasts. writeToParcel writes a fixed sequence: header fields, the
 * valid-date list, grid steps, bounds and position. readFromParcel reads them back in exactly that
 * order, so a field added to one must be added to the other at the same position. The grid arrays
 * are not written; readFromParcel allocates them from width and height and leaves them
 * zero-filled. CREATOR builds a fresh instance and delegates to readFromParcel.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import geo.GeoBounds;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PluginWindData implements Parcelable {
	public static String DATA_ACTION="org.example.aftrack.overlay.grib.data";
	public static String UPDATE_ACTION="org.example.aftrack.overlay.grib.data.update";
	public static String WIND_UPDATE_ACTION="org.example.aftrack.overlay.grib.data.update.wind";
	public static String STEP_UPDATE_ACTION="org.example.aftrack.overlay.grib.data.update.step";
	public static int DEFAULT_TYPE=2;
	public int dataType=DEFAULT_TYPE;
	public int kind;
	public int flags=0;
	public int version=1;
	public int parts;
	public int width;
	public int height;
	public long refTime=0;
	public long forecastTime;
	public long startTime;
	public long endTime;
	public long updateTime;
	public float[] uComponents=null;
	public float[] vComponents=null;
	public float[] gustValues=null;
	public float[] pressureValues=null;
	/**
	 * Raw list expected to hold Date objects; writeToParcel casts each element to Date, so any
	 * other element type throws ClassCastException there.
	 */
	public List validDates=new ArrayList();
	public float xStep;
	public float yStep;
	public GeoBounds bounds;
	public double latitude;
	public double longitude;
	
	public static final Parcelable.Creator<PluginWindData> CREATOR = 
			new Parcelable.Creator<PluginWindData>() {

				@Override
				public PluginWindData createFromParcel(Parcel in) {
					// The kind given here is replaced by the value read from the parcel; a fresh
					// object starts with null v and pressure arrays, which stay null unless the
					// parcel's kind is 10 or 11.
					PluginWindData result=new PluginWindData(DEFAULT_TYPE,10);
					result.readFromParcel(in);
					return result;
				}

				@Override
				public PluginWindData[] newArray(int size) {
					return new PluginWindData[size];
				}
		
	};
	
	public PluginWindData(int type,int kind) {
		this.dataType=type;
		this.kind=kind;
		this.bounds=new GeoBounds();
	}

	/**
	 * Multiplies in long so an oversized grid is rejected instead of wrapping: 50000x50000 gives
	 * 2,500,000,000, above Integer.MAX_VALUE, and throws. A zero dimension yields 0 and therefore
	 * empty arrays.
	 */
	private static int gridSize(int width, int height) {
		if(width<0 || height<0) {
			throw new BadParcelableException("Invalid grid size "+width+"x"+height);
		}
		long size=(long)width*height;
		if(size>Integer.MAX_VALUE) {
			throw new BadParcelableException("Invalid grid size "+width+"x"+height);
		}
		return (int)size;
	}

	/**
	 * Copies src.length values starting at index 0; dest must be at least as long as src or
	 * arraycopy throws IndexOutOfBoundsException.
	 */
	public void copyInto(float[] dest, float[] src) {
		System.arraycopy(src,0,dest,0,src.length);
	}

	public void copyComponents(float[] dst1, float[] dst2,
			float[] src1, float[] src2) {
		System.arraycopy(src1,0,dst1,0,src1.length);
		System.arraycopy(src2,0,dst2,0,src2.length);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void readFromParcel(Parcel in) {
		dataType=in.readInt();
		kind=in.readInt();
		flags=in.readInt();
		version=in.readInt();
		parts=in.readInt();
		width=in.readInt();
		height=in.readInt();
		refTime=in.readLong();
		forecastTime=in.readLong();
		startTime=in.readLong();
		endTime=in.readLong();
		updateTime=in.readLong();
		int validDateSize=in.readInt();
		// Each long takes 8 bytes, so a count larger than the remaining bytes divided by 8 cannot
		// be backed by data; with 80 bytes left, at most 10 dates pass. This keeps a corrupt count
		// from allocating a huge array.
		if(validDateSize<0 || validDateSize>in.dataAvail()/8) {
			throw new BadParcelableException("Invalid number of valid dates "+validDateSize);
		}
		long[] dates=new long[validDateSize];
		// readLongArray reads the length prefix that writeLongArray stored and rejects the parcel
		// if it differs from validDateSize.
		in.readLongArray(dates);
		validDates.clear();
		for(int i=0;i<validDateSize;i++) {
			validDates.add(new Date(dates[i]));
		}
		xStep=in.readFloat();
		yStep=in.readFloat();
		bounds=new GeoBounds();
		bounds.minLat=in.readDouble();
		bounds.maxLat=in.readDouble();
		bounds.minLon=in.readDouble();
		bounds.maxLon=in.readDouble();
		latitude=in.readDouble();
		longitude=in.readDouble();
		// Arrays are sized from the parcel's width and height but stay zero-filled, since
		// writeToParcel carries no grid values.
		int size=gridSize(width,height);
		uComponents=new float[size];
		gustValues=new float[size];
		if(kind==10 || kind==11) {
			vComponents=new float[size];
			pressureValues=new float[size];
        }
	}
	
	public String toString() {
		return "Version "+version+
				" Type "+dataType+" "+kind+
				" Parts "+parts+"\n Size "+width+"x"+height+"\n";
	}

	@Override
	public void writeToParcel(Parcel out, int parcelFlags) {
		out.writeInt(dataType);
		out.writeInt(kind);
		out.writeInt(flags);
		out.writeInt(version);
		out.writeInt(parts);
		out.writeInt(width);
		out.writeInt(height);
		out.writeLong(refTime);
		out.writeLong(forecastTime);
		out.writeLong(startTime);
		out.writeLong(endTime);
		out.writeLong(updateTime);
		// The count is written here and again as the length prefix inside writeLongArray;
		// readFromParcel consumes both, in this order.
		out.writeInt(validDates.size());
		long[] dates=new long[validDates.size()];
		for(int i=0;i<validDates.size();i++) {
			dates[i]=((Date)validDates.get(i)).getTime();
		}
		out.writeLongArray(dates);
		out.writeFloat(xStep);
		out.writeFloat(yStep);
		out.writeDouble(bounds.minLat);
		out.writeDouble(bounds.maxLat);
		out.writeDouble(bounds.minLon);
		out.writeDouble(bounds.maxLon);
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}
}
