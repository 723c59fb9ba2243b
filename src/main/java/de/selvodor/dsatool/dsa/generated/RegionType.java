package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder writes LanguageDistribution before TempleDistribution.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegionType", propOrder = {
	"languageDistribution",
	"templeDistribution"
})
public class RegionType
	extends BusinessObjectType
{
	// Optional element; null when absent.
	@XmlElement(name = "LanguageDistribution")
	protected LanguageDistributionType languageDistribution;
	// XmlList packs all entries into one TempleDistribution element, separated by whitespace. An
	// entry that contains a space is split on read, so "a b" comes back as "a" and "b", and an
	// empty entry disappears.
	@XmlList
	@XmlElement(name = "TempleDistribution")
	protected List<String> templeDistribution = new Vector<>();
	// Tabs and line breaks become spaces on read; required is marked in the schema only.
	@XmlAttribute(name = "abbr", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String abbr;
	@XmlAttribute(name = "description", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String description;
	// Optional reference resolved by ID; null when absent. Any object set here must carry an
	// @XmlID value for marshalling.
	@XmlAttribute(name = "mainLanguage")
	@XmlIDREF
	protected Object mainLanguage;

	/**
	 * Gets the value of the languageDistribution property.
	 *
	 * @return
	 *     possible object is
	 *     {@link LanguageDistributionType }
	 *
	 */
	public LanguageDistributionType getLanguageDistribution()
	{
		return languageDistribution;
	}

	/**
	 * Sets the value of the languageDistribution property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link LanguageDistributionType }
	 *
	 */
	public void setLanguageDistribution(LanguageDistributionType value)
	{
		this.languageDistribution = value;
	}

	/**
	 * Gets the value of the templeDistribution property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the templeDistribution property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTempleDistribution().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 *
	 *
	 */
	public List<String> getTempleDistribution()
	{
		// Never returns null; the returned list is the one that gets marshalled.
		if (templeDistribution == null)
			templeDistribution = new Vector<>();
		return this.templeDistribution;
	}

	/**
	 * Gets the value of the abbr property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getAbbr()
	{
		return abbr;
	}

	/**
	 * Sets the value of the abbr property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setAbbr(String value)
	{
		this.abbr = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDescription(String value)
	{
		this.description = value;
	}

	/**
	 * Gets the value of the mainLanguage property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Object }
	 *
	 */
	public Object getMainLanguage()
	{
		return mainLanguage;
	}

	/**
	 * Sets the value of the mainLanguage property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Object }
	 *
	 */
	public void setMainLanguage(Object value)
	{
		this.mainLanguage = value;
	}

}
