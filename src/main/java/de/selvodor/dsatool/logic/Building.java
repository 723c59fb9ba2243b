/*
 * Abstract base for buildings on top of the generated BuildingType; it adds a localized chief
 * title looked up under "Building.Chief" and lets only PersonType values become chief.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.BuildingType;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.tools.Assert;

/**
 * Basisklasse für Gebäude auf Grundlage des generierten BuildingType.
 */
public abstract class Building extends BuildingType {

	protected Building() {
	}

	
	// I18N
	
	public String getChiefTitle() {		
		return DSAEnv.instance().messages().getText("Building.Chief");
	}
	
	
	@Override
	public void setChief(Object value) {
		// A null value also fails this instanceof test.
		Assert.assertTrue(value instanceof PersonType);
		super.setChief(value);
	}

}
