/*
 * Combo box listing all languages from Language.findAll; the position of an entry is used as the
 * language's IDnum both ways, so the list order must match the ID numbers. A null language leaves
 * the current selection unchanged.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.Language;

import javax.swing.JComboBox;

public class ChoiceLanguage
	extends JComboBox<String>
{
	private static final long serialVersionUID = 1L;

	public
	ChoiceLanguage()
	{
		super();
		
		for (LanguageType language : Language.findAll())
		{
			addItem(DSA.instance().getContentText(language, null));
		}
	}
	
	public
	void
	setSelectedLanguage(LanguageType language)
	{
		if (null != language)
		{
			setSelectedIndex(language.getIDnum());
		}
	}

	public
	LanguageType
	getSelectedLanguage()
	{
		return Language.findByIDnum(getSelectedIndex());
	}
}
