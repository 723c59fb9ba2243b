package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * A season reference plus its weather table rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SeasonalWeatherType", propOrder = {
	"weatherTableEntry"
})
public class SeasonalWeatherType
{
	// Rows keep document order.
	@XmlElement(name = "WeatherTableEntry", required = true)
	protected List<WeatherTableEntryType> weatherTableEntry = new Vector<>();
	// Optional: null when absent. It resolves to the object carrying that ID, and anything set
	// here must have an @XmlID value to marshal.
	@XmlAttribute(name = "season")
	@XmlIDREF
	protected Object season;

	/**
	 * Gets the value of the weatherTableEntry property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the weatherTableEntry property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getWeatherTableEntry().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WeatherTableEntryType }
	 *
	 *
	 */
	public List<WeatherTableEntryType> getWeatherTableEntry()
	{
		// Never returns null; adding to the returned list changes what gets marshalled.
		if (weatherTableEntry == null)
			weatherTableEntry = new Vector<>();
		return this.weatherTableEntry;
	}

	/**
	 * Gets the value of the season property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Object }
	 *
	 */
	public Object getSeason()
	{
		return season;
	}

	/**
	 * Sets the value of the season property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Object }
	 *
	 */
	public void setSeason(Object value)
	{
		this.season = value;
	}

}
