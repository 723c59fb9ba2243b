package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A pricing level of a shop. The list position is the pricing value minus 1.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PricingCategoryType")
public class PricingCategoryType
	extends BusinessObjectType
{

	/**
	 * Price factor in percent, 100 being the normal price. Boxed, so it is null when absent.
	 */
	@XmlAttribute(name = "factor", required = true)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected Integer factor;

	/**
	 * Gets the value of the factor property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getFactor()
	{
		return factor;
	}

}
