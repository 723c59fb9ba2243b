package de.selvodor.dsatool.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class DSAToolMainWindowTest {

	/**
	 * Started as DSATool does, so the application is exitable and Export is enabled; no other item
	 * is disabled by DSAToolMainWindow (Undo, Next, CreateMap, views included).
	 */
	@Test
	void everyMenuItemOfTheStartedApplicationIsEnabled() {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		DSATool.main(new String[0]);
		DSAToolMainWindow window = null;
		for (Frame frame : Frame.getFrames())
			if (frame instanceof DSAToolMainWindow && frame.isVisible())
				window = (DSAToolMainWindow) frame;
		try {
			List<JMenuItem> items = new ArrayList<>();
			JMenuBar bar = window.getJMenuBar();
			for (int i = 0; i < bar.getMenuCount(); i++)
				collect(bar.getMenu(i), items);
			// File 4 (with the LAF submenu) + LAF items, Calendar 4, Town 3, Names, Plants, Quest,
			// Dice 2 each, master data 15, Help 2
			assertTrue(items.size() >= 37, "menu items: " + items.size());
			List<String> disabled = new ArrayList<>();
			for (JMenuItem item : items)
				if (!item.isEnabled())
					disabled.add(item.getText());
			assertEquals(List.of(), disabled);
		} finally {
			window.dispose();
		}
	}

	private static void collect(JMenu menu, List<JMenuItem> items) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenuItem)
				items.add((JMenuItem) c);
			if (c instanceof JMenu)
				collect((JMenu) c, items);
		}
	}
}
