/*
 * Binds the XML Shape enumeration to four constants, each keeping its exact XML spelling for
 * conversion in both directions.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Shape")
@XmlEnum
public enum Shape
{

	@XmlEnumValue("rectangle")
	RECTANGLE("rectangle"),
	@XmlEnumValue("circle")
	CIRCLE("circle"),
	@XmlEnumValue("polygon")
	POLYGON("polygon"),
	@XmlEnumValue("polyline")
	POLYLINE("polyline");
	private final String value;

	Shape(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	public static Shape fromValue(String v)
	{
		for (Shape c: Shape.values()) {
			// Matching is exact and case-sensitive, so "Circle" or null matches no constant and
			// falls through to the exception.
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
