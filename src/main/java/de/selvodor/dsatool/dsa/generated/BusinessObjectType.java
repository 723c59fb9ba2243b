package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base type of all DSA business objects: ID, ID number, name and source reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessObjectType")
@XmlSeeAlso( {CalendarType.class, DayOfWeekType.class, DeityType.class, HolidayType.class,
    LanguageType.class, MonthType.class, PersonType.class, PlantCategoryType.class, PlantType.class,
    PricingCategoryType.class, PubNameGenderType.class, PubNameSubjectType.class, RegionType.class,
    SeasonType.class, SexType.class, ShopCategoryType.class, ShopSpecialtyType.class,
    TerrainType.class, TownSizeCategoryType.class})
public abstract class BusinessObjectType {

  // The only XmlID of the hierarchy; IDREF attributes elsewhere resolve against it, so it must be
  // unique in the whole document.
  @XmlAttribute(name = "ID", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlID
  @XmlSchemaType(name = "ID")
  protected String id;
  // Boxed: an absent attribute stays null. DSA.check expects it to equal the list position.
  @XmlAttribute(name = "IDnum")
  @XmlJavaTypeAdapter(Adapter1 .class)
  protected Integer iDnum;
  @XmlAttribute(name = "name", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String name;
  // Optional source reference, e.g. a book and page; null when absent.
  @XmlAttribute(name = "reference")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String reference;

  /**
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getID() {
    return id;
  }

  /**
   * Gets the value of the iDnum property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getIDnum() {
    // May be null when the attribute is absent.
    return iDnum;
  }

  /**
   * Gets the value of the name property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the reference property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getReference() {
    return reference;
  }

}
