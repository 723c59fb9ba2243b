/*
 * Empty JAXB-bound type for the schema type DayType; it declares no fields, so it carries no
 * content.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayType")
public class DayType {}
