package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuestTextPatternType", propOrder = {
	"questTextPart"
})
public class QuestTextPatternType
{

	// Each item is a JAXBElement, which keeps the element name together with the value. A bare
	// value cannot be added here, and because the value type is Object, readers check it before
	// use.
	@XmlElementRef(name = "QuestTextPart", type = JAXBElement.class)
	protected List<JAXBElement<Object>> questTextPart = new Vector<>();

	/**
	 * Gets the value of the questTextPart property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the questTextPart property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getQuestTextPart().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link Object }{@code >}
	 * {@link JAXBElement }{@code <}{@link Object }{@code >}
	 *
	 *
	 */
	public List<JAXBElement<Object>> getQuestTextPart()
	{
		// Never returns null; items stay in document order.
		if (questTextPart == null)
			questTextPart = new Vector<>();
		return this.questTextPart;
	}

}
