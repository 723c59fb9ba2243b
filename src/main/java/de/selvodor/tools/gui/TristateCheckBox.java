package de.selvodor.tools.gui;

import javax.swing.ButtonModel;
import javax.swing.JCheckBox;

/**
 * Check-Box mit drittem Zustand DONT_CARE (gemischt), gezeigt als gedrückte Box.
 */
public class TristateCheckBox extends JCheckBox
{
	private static final long serialVersionUID = 1L;

	public enum State
	{
		SELECTED, NOT_SELECTED, DONT_CARE
	}

	public static final State SELECTED = State.SELECTED;
	public static final State NOT_SELECTED = State.NOT_SELECTED;
	public static final State DONT_CARE = State.DONT_CARE;

	/**
	 * Zeigt den Zustand an.
	 */
	public void setState(State state)
	{
		ButtonModel model = getModel();
		// Erst armed, dann pressed setzen: so löst das Zurücksetzen keine Aktion aus.
		model.setArmed(DONT_CARE == state);
		model.setPressed(DONT_CARE == state);
		model.setSelected(NOT_SELECTED != state);
	}
}
