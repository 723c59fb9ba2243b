package de.selvodor.tools.gui;

/**
 * Knoten eines Baums mit Check-Boxen, siehe {@link CheckTreeManager}.
 */
public interface CheckTreeNode
{
	/**
	 * @return Auswahlzustand; DONT_CARE, wenn die Kinder verschieden ausgewählt sind
	 */
	TristateCheckBox.State getSelectionState();

	/**
	 * Wählt den Knoten samt Kindern aus oder ab.
	 */
	void setSelected(boolean selected);
}
