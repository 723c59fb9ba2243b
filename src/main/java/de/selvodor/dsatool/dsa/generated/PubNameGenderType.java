/*
 * Maps the PubNameGenderType XML type onto a class that adds no members to those inherited from
 * BusinessObjectType.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubNameGenderType")
public class PubNameGenderType
	extends BusinessObjectType
{


}
