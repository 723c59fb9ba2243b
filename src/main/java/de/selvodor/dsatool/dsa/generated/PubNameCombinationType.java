package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * Attribute-only type with no child elements, so no propOrder is needed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubNameCombinationType")
public class PubNameCombinationType
{

	@XmlAttribute(name = "gender", required = true)
	@XmlIDREF
	protected Object gender;
	@XmlAttribute(name = "preArticle", required = true)
	protected String preArticle;
	@XmlAttribute(name = "adjectiveEnding", required = true)
	protected String adjectiveEnding;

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

	/**
	 * Sets the value of the gender property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Object }
	 *
	 */
	public void setGender(Object value)
	{
		this.gender = value;
	}

	/**
	 * Gets the value of the preArticle property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getPreArticle()
	{
		return preArticle;
	}

	/**
	 * Sets the value of the preArticle property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setPreArticle(String value)
	{
		this.preArticle = value;
	}

	/**
	 * Gets the value of the adjectiveEnding property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getAdjectiveEnding()
	{
		return adjectiveEnding;
	}

	/**
	 * Sets the value of the adjectiveEnding property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setAdjectiveEnding(String value)
	{
		this.adjectiveEnding = value;
	}

}
