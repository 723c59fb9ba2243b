package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * The subject of a pub name, e.g. "Eber"; its gender picks the matching combinations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubNameSubjectType")
public class PubNameSubjectType
	extends BusinessObjectType
{

	// IDREF to a PubNameGenderType, compared by identity with the combination's gender.
	@XmlAttribute(name = "gender", required = true)
	@XmlIDREF
	protected Object gender;

	/**
	 * Gets the value of the gender property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Object }
	 *
	 */
	public Object getGender()
	{
		return gender;
	}

}
