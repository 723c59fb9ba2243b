package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegionListType")
public class RegionListType
{

	/**
	 * Boxed so that an absent attribute stays null; isIsInverse reports null as false.
	 */
	@XmlAttribute(name = "isInverse")
	protected Boolean isInverse;
	@XmlAttribute(name = "regions")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> regions = new Vector<>();

	/**
	 * Gets the value of the isInverse property.
	 *
	 */
	public boolean isIsInverse()
	{
		// Null means the attribute was absent and counts as false.
		if (isInverse == null)
			return false;
		else
			return isInverse;
	}

	/**
	 * Sets the value of the isInverse property.
	 *
	 */
	public void setIsInverse(Boolean value)
	{
		this.isInverse = value;
	}

	/**
	 * Gets the value of the regions property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the regions property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRegions().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Object }
	 *
	 *
	 */
	public List<Object> getRegions()
	{
		if (regions == null)
			regions = new Vector<>();
		return this.regions;
	}

}
