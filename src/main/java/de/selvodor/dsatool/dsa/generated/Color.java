/*
 * Maps the colour names allowed in the XML schema to enum constants for JAXB. Each constant stores
 * its XML spelling, which @XmlEnumValue uses when reading and writing, and value() returns that
 * same string.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Colour names of map areas; AventuriaMapUIModel.findColor maps them to AWT colours.
 */
@XmlType(name = "Color")
@XmlEnum
public enum Color
{

	/**
	 * XML spellings are lowerCamel and differ from the constant names.
	 */
	@XmlEnumValue("black")
	BLACK("black"),
	@XmlEnumValue("blue")
	BLUE("blue"),
	@XmlEnumValue("cyan")
	CYAN("cyan"),
	@XmlEnumValue("white")
	WHITE("white"),
	@XmlEnumValue("darkGrey")
	DARK_GREY("darkGrey"),
	@XmlEnumValue("grey")
	GREY("grey"),
	@XmlEnumValue("green")
	GREEN("green"),
	@XmlEnumValue("lightGrey")
	LIGHT_GREY("lightGrey"),
	@XmlEnumValue("magenta")
	MAGENTA("magenta"),
	@XmlEnumValue("orange")
	ORANGE("orange"),
	@XmlEnumValue("pink")
	PINK("pink"),
	@XmlEnumValue("red")
	RED("red"),
	@XmlEnumValue("yellow")
	YELLOW("yellow"),
	/**
	 * From here on come the dark and light variants of base colours; each XML name joins the
	 * prefix and base name in lowerCamel, as in darkBlue for DARK_BLUE.
	 */
	@XmlEnumValue("darkBlue")
	DARK_BLUE("darkBlue"),
	@XmlEnumValue("darkCyan")
	DARK_CYAN("darkCyan"),
	@XmlEnumValue("darkWhite")
	DARK_WHITE("darkWhite"),
	@XmlEnumValue("darkGreen")
	DARK_GREEN("darkGreen"),
	@XmlEnumValue("darkMagenta")
	DARK_MAGENTA("darkMagenta"),
	@XmlEnumValue("darkOrange")
	DARK_ORANGE("darkOrange"),
	@XmlEnumValue("darkPink")
	DARK_PINK("darkPink"),
	@XmlEnumValue("darkRed")
	DARK_RED("darkRed"),
	@XmlEnumValue("darkYellow")
	DARK_YELLOW("darkYellow"),
	@XmlEnumValue("lightBlue")
	LIGHT_BLUE("lightBlue"),
	@XmlEnumValue("lightCyan")
	LIGHT_CYAN("lightCyan"),
	@XmlEnumValue("lightWhite")
	LIGHT_WHITE("lightWhite"),
	@XmlEnumValue("lightGreen")
	LIGHT_GREEN("lightGreen"),
	@XmlEnumValue("lightMagenta")
	LIGHT_MAGENTA("lightMagenta"),
	@XmlEnumValue("lightOrange")
	LIGHT_ORANGE("lightOrange"),
	@XmlEnumValue("lightPink")
	LIGHT_PINK("lightPink"),
	@XmlEnumValue("lightRed")
	LIGHT_RED("lightRed"),
	@XmlEnumValue("lightYellow")
	LIGHT_YELLOW("lightYellow");
	private final String value;

	Color(String v)
	{
		value = v;
	}

	/**
	 * Returns the XML spelling, e.g. "darkGrey" for DARK_GREY, unlike name(), which gives
	 * "DARK_GREY".
	 */
	public String value()
	{
		return value;
	}

}
