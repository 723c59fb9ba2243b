package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Attribute-only type holding two boxed values and one primitive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QualityCategoryType")
public class QualityCategoryType
{

	/**
	 * Boxed Integer, so it is null until read or set; unboxing it into an int while null throws
	 * NullPointerException.
	 */
	@XmlAttribute(name = "diceEyes", required = true)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected Integer diceEyes;
	@XmlAttribute(name = "qualityIndex", required = true)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected Integer qualityIndex;
	/**
	 * Primitive int: a missing attribute reads as 0.
	 */
	@XmlAttribute(name = "qualityToPriceModifier", required = true)
	protected int qualityToPriceModifier;

	/**
	 * Gets the value of the diceEyes property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getDiceEyes()
	{
		return diceEyes;
	}

	/**
	 * Sets the value of the diceEyes property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *
	 */
	public void setDiceEyes(Integer value)
	{
		this.diceEyes = value;
	}

	/**
	 * Gets the value of the qualityIndex property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getQualityIndex()
	{
		return qualityIndex;
	}

	/**
	 * Sets the value of the qualityIndex property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *
	 */
	public void setQualityIndex(Integer value)
	{
		this.qualityIndex = value;
	}

	/**
	 * Gets the value of the qualityToPriceModifier property.
	 *
	 */
	public int getQualityToPriceModifier()
	{
		return qualityToPriceModifier;
	}

	/**
	 * Sets the value of the qualityToPriceModifier property.
	 *
	 */
	public void setQualityToPriceModifier(int value)
	{
		this.qualityToPriceModifier = value;
	}

}
