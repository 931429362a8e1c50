/*
 * Holds an immutable latitude and longitude pair with value semantics. equals, hashCode and
 * toString all read the two coordinates through the commons-lang builders, so two points built
 * from the same doubles are equal and hash alike. This is what lets tests compare a shop's point
 * with a newly built Point.
 */
package com.welnevio.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 経緯度空間の一点を表す Java Beans。
 */
public class Point implements Serializable {
	private static final long serialVersionUID = 6723905917164305851L;
	private final double latitude;
	private final double longitude;
	
	/**
	 * インスタンスを構築する。
	 * 
	 * @param latitude
	 *            緯度
	 * @param longitude
	 *            経度
	 */
	public Point(final double latitude, final double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object other) {
		// instanceof is false for null, so equals(null) returns false instead of throwing; an
		// instance of a subclass passes this check.
		if ((other instanceof Point) == false) {
			return false;
		}
		final Point castOther = (Point)other;
		// EqualsBuilder compares doubles by Double.doubleToLongBits, so NaN equals NaN while 0.0
		// and -0.0 differ, matching how HashCodeBuilder hashes them.
		return new EqualsBuilder()
				.append(latitude, castOther.latitude)
				.append(longitude, castOther.longitude)
				.isEquals();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(latitude)
				.append(longitude)
				.toHashCode();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("latitude", latitude)
				.append("longitude", longitude)
				.toString();
	}
	
	/**
	 * 緯度を取得する。
	 * 
	 * @return 緯度
	 */
	public double getLatitude() {
		return latitude;
	}
	
	/**
	 * 経度を取得する。
	 * 
	 * @return 経度
	 */
	public double getLongitude() {
		return longitude;
	}
}
