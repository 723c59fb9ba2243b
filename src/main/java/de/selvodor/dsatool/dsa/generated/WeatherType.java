package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This type has no base class. propOrder writes all wind strength entries first, then the
 * temperature entries, then the seasonal weather entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeatherType", propOrder = { "windStrengthDescription", "temperatureDescription", "seasonalWeather" })
public class WeatherType {

    // Each entry is one repeated element. The adapter applies to each string separately, replacing
    // tabs and line breaks with spaces.
    @XmlElement(name = "WindStrengthDescription", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected List<String> windStrengthDescription = new Vector<String>();
    // This list is handled like the one above: one entry per element, normalized on reading, and
    // no setter.
    @XmlElement(name = "TemperatureDescription", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected List<String> temperatureDescription = new Vector<String>();
    // Each SeasonalWeather element becomes one entry, in document order.
    @XmlElement(name = "SeasonalWeather", required = true)
    protected List<SeasonalWeatherType> seasonalWeather = new Vector<SeasonalWeatherType>();

    /**
     * Gets the value of the windStrengthDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * windStrengthDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWindStrengthDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getWindStrengthDescription() {
        // These guards mean the getters never return null, even if a field was cleared. Changes
        // made through the returned lists are changes to this object.
        if (windStrengthDescription == null) {
            windStrengthDescription = new Vector<String>();
        }
        return this.windStrengthDescription;
    }

    /**
     * Gets the value of the temperatureDescription property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * temperatureDescription property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTemperatureDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getTemperatureDescription() {
        if (temperatureDescription == null) {
            temperatureDescription = new Vector<String>();
        }
        return this.temperatureDescription;
    }

    /**
     * Gets the value of the seasonalWeather property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * seasonalWeather property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSeasonalWeather().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SeasonalWeatherType }
     * 
     * 
     */
    public List<SeasonalWeatherType> getSeasonalWeather() {
        if (seasonalWeather == null) {
            seasonalWeather = new Vector<SeasonalWeatherType>();
        }
        return this.seasonalWeather;
    }

}
