/*
 * JAXB binding for ShopSpecialtyType elements; it inherits the business-object attributes from
 * BusinessObjectType and adds one required reference to a shop category.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopSpecialtyType")
public class ShopSpecialtyType
    extends BusinessObjectType
{

    @XmlAttribute(name = "shopCategory", required = true)
    @XmlIDREF
    protected Object shopCategory;

    /**
     * Gets the value of the shopCategory property.
     * 
     */
    public Object getShopCategory() {
        return shopCategory;
    }

    /**
     * Sets the value of the shopCategory property.
     * 
     */
    public void setShopCategory(Object value) {
        this.shopCategory = value;
    }

}
