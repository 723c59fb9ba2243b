package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RandomDayEventTableEntryType")
public class RandomDayEventTableEntryType
{

	/**
	 * Boxed Integer, so it stays null when never set; unboxing it into an int then throws
	 * NullPointerException.
	 */
	@XmlAttribute(name = "endValue", required = true)
	@XmlJavaTypeAdapter(Adapter2 .class)
	protected Integer endValue;
	/**
	 * Tabs and line breaks in the event text become spaces on read.
	 */
	@XmlAttribute(name = "event", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String event;

	/**
	 * Gets the value of the endValue property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getEndValue()
	{
		return endValue;
	}

	/**
	 * Sets the value of the endValue property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *
	 */
	public void setEndValue(Integer value)
	{
		this.endValue = value;
	}

	/**
	 * Gets the value of the event property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getEvent()
	{
		return event;
	}

	/**
	 * Sets the value of the event property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setEvent(String value)
	{
		this.event = value;
	}

}
