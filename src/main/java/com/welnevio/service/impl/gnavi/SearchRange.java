/*
 * Pairs a Point with an integer range, as one configured search area that the shared settings map
 * from a Place. The no-argument constructor and setters let it be filled as a bean, and equals,
 * hashCode and toString all work from the same two fields.
 */
package com.welnevio.service.impl.gnavi;

import com.welnevio.domain.Point;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SearchRange implements Serializable {

	private static final long serialVersionUID = -4109487354665409114L;

	private Point point;

	private int range;

	/**
	 * @return point
	 */
	public Point getPoint() {
		return point;
	}

	public SearchRange() {
	}

	public SearchRange(final Point point, final int range) {
		this.point = point;
		this.range = range;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof SearchRange)) {
			return false;
		}
		SearchRange castOther = (SearchRange) other;
		// Two instances are equal only when both point and range match.
		return new EqualsBuilder().append(this.point, castOther.point).append(this.range, castOther.range).isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Built from the same fields as equals, so equal ranges hash alike.
		return new HashCodeBuilder().append(point).append(range).toHashCode();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("point", point).append("range", range).toString();
	}

	/**
	 * @param point セットする point
	 */
	public void setPoint(Point point) {
		this.point = point;
	}

	/**
	 * @return range
	 */
	public int getRange() {
		return range;
	}

	/**
	 * @param range セットする range
	 */
	public void setRange(int range) {
		this.range = range;
	}

}
