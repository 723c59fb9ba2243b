/*
 * Combo box of region names from Region.findAll; the position in the list is used as the region's
 * IDnum both ways, so the list order must match the ID numbers. A null region is ignored.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.logic.Region;

import javax.swing.JComboBox;

public class ChoiceRegion
	extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public
	ChoiceRegion()
	{
		super();
		
		for (RegionType region : Region.findAll())
		{
			addItem(region.getName());
		}
	}
	
	public
	void
	setSelectedRegion(RegionType region)
	{
		if (null != region)
		{
			setSelectedIndex(region.getIDnum());
		}
	}

	public
	RegionType
	getSelectedRegion()
	{
		return Region.findByIDnum(getSelectedIndex());
	}
}
