package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly, so JAXB reads and writes them without calling these accessors; logic
 * added to a getter or setter is skipped on unmarshal and marshal. propOrder fixes the output
 * order of the child elements and must name the fields exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlantType", propOrder = {
	"regionList",
	"terrainProbability",
	"harvestTime"
})
public class PlantType
	extends BusinessObjectType
{

	// required only marks the schema; a document without RegionList still unmarshals, leaving this
	// null, unless a schema is set for validation.
	@XmlElement(name = "RegionList", required = true)
	protected RegionListType regionList;
	// Repeated TerrainProbability elements are collected here in document order.
	@XmlElement(name = "TerrainProbability", required = true)
	protected List<TerrainProbabilityType> terrainProbability = new Vector<>();
	@XmlElement(name = "HarvestTime", required = true)
	protected List<MonthIntervalType> harvestTime = new Vector<>();
	// NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces on read,
	// keeping the length; output is written unchanged.
	@XmlAttribute(name = "abbr")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String abbr;
	// Holds the object whose ID matched on unmarshal. On marshal only that object's ID is written,
	// so anything set here must carry an @XmlID value. The type is Object, so callers cast.
	@XmlAttribute(name = "category", required = true)
	@XmlIDREF
	protected Object category;
	@XmlAttribute(name = "regionsDescription", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String regionsDescription;
	@XmlAttribute(name = "terrainsDescription")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String terrainsDescription;
	// Primitive int: an absent attribute leaves 0, which cannot be told apart from an explicit 0.
	@XmlAttribute(name = "howHardToFind", required = true)
	protected int howHardToFind;
	@XmlAttribute(name = "harvestTimeDescription")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String harvestTimeDescription;
	@XmlAttribute(name = "comment")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String comment;

	/**
	 * Gets the value of the regionList property.
	 *
	 * @return
	 *     possible object is
	 *     {@link RegionListType }
	 *
	 */
	public RegionListType getRegionList()
	{
		return regionList;
	}

	/**
	 * Sets the value of the regionList property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link RegionListType }
	 *
	 */
	public void setRegionList(RegionListType value)
	{
		this.regionList = value;
	}

	/**
	 * Gets the value of the terrainProbability property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the terrainProbability property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTerrainProbability().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TerrainProbabilityType }
	 *
	 *
	 */
	public List<TerrainProbabilityType> getTerrainProbability()
	{
		// Keeps the getter from ever returning null; the returned list is the one that gets
		// marshalled.
		if (terrainProbability == null)
			terrainProbability = new Vector<>();
		return this.terrainProbability;
	}

	/**
	 * Gets the value of the harvestTime property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the harvestTime property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getHarvestTime().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MonthIntervalType }
	 *
	 *
	 */
	public List<MonthIntervalType> getHarvestTime()
	{
		if (harvestTime == null)
			harvestTime = new Vector<>();
		return this.harvestTime;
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
	 * Gets the value of the category property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Object }
	 *
	 */
	public Object getCategory()
	{
		return category;
	}

	/**
	 * Sets the value of the category property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Object }
	 *
	 */
	public void setCategory(Object value)
	{
		this.category = value;
	}

	/**
	 * Gets the value of the regionsDescription property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getRegionsDescription()
	{
		return regionsDescription;
	}

	/**
	 * Sets the value of the regionsDescription property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setRegionsDescription(String value)
	{
		this.regionsDescription = value;
	}

	/**
	 * Gets the value of the terrainsDescription property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTerrainsDescription()
	{
		return terrainsDescription;
	}

	/**
	 * Sets the value of the terrainsDescription property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTerrainsDescription(String value)
	{
		this.terrainsDescription = value;
	}

	/**
	 * Gets the value of the howHardToFind property.
	 *
	 */
	public int getHowHardToFind()
	{
		return howHardToFind;
	}

	/**
	 * Sets the value of the howHardToFind property.
	 *
	 */
	public void setHowHardToFind(int value)
	{
		this.howHardToFind = value;
	}

	/**
	 * Gets the value of the harvestTimeDescription property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getHarvestTimeDescription()
	{
		return harvestTimeDescription;
	}

	/**
	 * Sets the value of the harvestTimeDescription property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setHarvestTimeDescription(String value)
	{
		this.harvestTimeDescription = value;
	}

	/**
	 * Gets the value of the comment property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getComment()
	{
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setComment(String value)
	{
		this.comment = value;
	}

}
