package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One row of a seasonal weather table, used up to a d20 result of tillDiceEyes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeatherTableEntryType")
public class WeatherTableEntryType
{

	@XmlAttribute(name = "name", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String name;
	/**
	 * Boxed Integer, so it stays null when absent; unboxing it then throws NullPointerException.
	 */
	@XmlAttribute(name = "tillDiceEyes", required = true)
	@XmlJavaTypeAdapter(Adapter2 .class)
	protected Integer tillDiceEyes;
	// Modifiers for the next day's weather roll, wind and temperature. Primitive, so absent
	// attributes read as 0.
	@XmlAttribute(name = "change")
	protected int change;
	@XmlAttribute(name = "wind")
	protected int wind;
	@XmlAttribute(name = "temperature")
	protected int temperature;

	/**
	 * Gets the value of the name property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the value of the tillDiceEyes property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getTillDiceEyes()
	{
		return tillDiceEyes;
	}

	/**
	 * Gets the value of the change property.
	 *
	 */
	public int getChange()
	{
		return change;
	}

	/**
	 * Gets the value of the wind property.
	 *
	 */
	public int getWind()
	{
		return wind;
	}

	/**
	 * Gets the value of the temperature property.
	 *
	 */
	public int getTemperature()
	{
		return temperature;
	}

}
