package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of language probabilities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageDistributionType", propOrder = {"languageProbability"})
public class LanguageDistributionType {

  // Optional element. An empty list is valid and writes no LanguageProbability elements; entries
  // keep document order.
  @XmlElement(name = "LanguageProbability")
  protected List<LanguageProbabilityType> languageProbability = new Vector<>();

  /**
   * Gets the value of the languageProbability property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the languageProbability property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getLanguageProbability().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link LanguageProbabilityType }
   * </p>
   * 
   *
   */
  public List<LanguageProbabilityType> getLanguageProbability() {
    // Never returns null. Nothing here checks that the probabilities sum to one.
    if (languageProbability == null) {
      languageProbability = new Vector<>();
    }
    return this.languageProbability;
  }

}
