/*
 * Tests the map window's model built from the bundled data. The status text names the towns and
 * regions under the hotspot. Deselecting a layer node changes the rendered pixels, and resetting
 * to the defaults restores them exactly. A mouse point in the view's center reports map
 * coordinates near 5000/5000. The NamesModel in map-position mode yields a town's name, or else a
 * region's.
 */
package de.selvodor.dsatool.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.selvodor.dsatool.logic.Model;
import de.selvodor.dsatool.logic.NamesModel;
import de.selvodor.tools.MathVector;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Kartenfenster-Modell und Namen nach Kartenposition, mit der Karte aus data.xml.
 */
class AventuriaMapUIModelTest
{
	/**
	 * Reads every ARGB pixel of the display image row by row, so two renderings can be compared
	 * exactly. This assumes the display is a BufferedImage.
	 */
	private static int[] pixels(AventuriaMapUIModel map)
	{
		BufferedImage img = (BufferedImage)map.getDisplay();
		return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
	}

	@Test
	void statusShowsAreasAtPositionAndLayersHideAndReset()
	{
		Model model = new Model(true);
		AventuriaMapUIModel map = new AventuriaMapUIModel(model, AventuriaMapWindow.AVENTURIA_MAP_MODEL_SIZE);
		assertTrue(map.getStatusText().contains("Garetien"), map.getStatusText());

		// von (0.5, 0.5) nach Festum (0.7, 0.3)
		for (int i = 0; i < 20; i++)
		{
			map.moveHotspot(1, -1);
		}
		// The status text is checked only after recalculate, which brings it in line with the
		// moved hotspot.
		map.recalculate();
		String status = map.getStatusText();
		assertTrue(status.contains("Festum") && status.contains("Bornland") && !status.contains("Garetien"), status);

		int[] shown = pixels(map);
		// Child 1 of the layer tree's root is switched off together with its children, and at
		// least one pixel must differ afterwards.
		AventuriaMapLayerTreeNode details = (AventuriaMapLayerTreeNode)map.getSelectionTreeRootNode().getChildAt(1);
		details.setSelected(false);
		assertFalse(Arrays.equals(shown, pixels(map)));
		// setSelectedToDefault must give back exactly the first image, pixel for pixel.
		map.getSelectionTreeRootNode().setSelectedToDefault();
		assertArrayEquals(shown, pixels(map));
	}

	@Test
	void mouseOnTheCrosshairShowsThePosition()
	{
		Model model = new Model(true);
		AventuriaMapUIModel map = new AventuriaMapUIModel(model, new Dimension(400, 300));
		map.togglePatchSelectionDisplayed();
		// (200, 150) is the center of the 400×300 view. The test expects both reported coordinates
		// to be 5000 within a tolerance of 5.
		map.setMousePoint(new Point(200, 150));
		map.recalculate();
		Matcher mouse = Pattern.compile("Mouse\\((\\d+), (\\d+)\\)").matcher(map.getStatusText());
		assertTrue(mouse.find(), map.getStatusText());
		assertEquals(5000, Integer.parseInt(mouse.group(1)), 5);
		assertEquals(5000, Integer.parseInt(mouse.group(2)), 5);
	}

	@Test
	void namesByMapPositionUseTownElseRegion()
	{
		Model model = new Model(true);
		NamesModel names = model.getNamesModel();
		names.setMode(NamesModel.Mode.MAP_POSITION);

		// Per the first test, (0.7, 0.3) lies at Festum, so the name is taken from the town.
		model.setCurrentPositionOnAventuriaMap(MathVector.create(0.7, 0.3));
		names.setAventuriaMapPositionFromDataModel();
		assertTrue(names.getAventuriaMapPositionString(true).contains("Festum"));

		// At (0.4, 0.3) the expected text names the region Weiden instead.
		model.setCurrentPositionOnAventuriaMap(MathVector.create(0.4, 0.3));
		names.setAventuriaMapPositionFromDataModel();
		assertTrue(names.getAventuriaMapPositionString(true).contains("Weiden"));
	}
}
