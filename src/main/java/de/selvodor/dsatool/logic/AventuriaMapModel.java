/*
 * Keeps a map zoom as an index into a fixed table of 30 zoom factors and clamps every change to
 * the table's bounds. It also builds percent labels for all steps on first request and caches them
 * in a static array.
 */
package de.selvodor.dsatool.logic;

public class AventuriaMapModel {
	
	// Daten für Zoom-Stufen
	public final static double[] ZOOM_STEPS = new double[] {
			0.2, 0.22, 0.25, 0.3, 0.4, 0.5, 0.667, 0.75, 0.875,
			1, 1.125, 1.25, 1.375, 1.5, 1.75, 
			2, 2.25, 2.5, 2.75, 3, 3.25, 3.5, 3.75,
			4, 4.25, 4.5, 4.75, 5, 5.5, 6
	};
	
	// Indexe der Haupt-Zoomstufen
	public final static int[] ZOOM_STEPS_MAJOR_INDEXES = {
		0, 9, 19, 29
	};

	private static String[] zoomStepIndexStrings;

	public static String calcZoomStepIndexString(int index) {
		// Rounds factor times 100 to a whole percent: 0.667 becomes 66.7, rounded to 67, giving
		// "67%".
		return Long.toString(Math.round(ZOOM_STEPS[index] * 100)) + "%";
	}
	
	public static String[] getZoomStepIndexStrings() {
		if (null == zoomStepIndexStrings) {
			String[] tmp = new String[ZOOM_STEPS.length];
			for (int i = 0; i < ZOOM_STEPS.length; i++) {
				tmp[i] = calcZoomStepIndexString(i);
			}
			zoomStepIndexStrings = tmp;
		}
		return zoomStepIndexStrings;
	}

	//
	// Eigentliches Model
	//
	private int zoomStepIndex;

	public AventuriaMapModel () {
		zoomStepIndex = 9;	// index 9 ist 100%
	}
	
	public int getZoomStepIndex() {
		return zoomStepIndex;
	}

	public void setZoomStepIndex(int newIndex) {
		// Min/Max Zoomstufe "berücksichtigen"
		zoomStepIndex = Math.min(Math.max(newIndex, 0), ZOOM_STEPS.length - 1);
	}

	public void incrementZoomStepIndex() {
		setZoomStepIndex(zoomStepIndex + 1);
	}
	
	public void decrementZoomStepIndex() {
		setZoomStepIndex(zoomStepIndex - 1);
	}
	
	public double getZoom() {
		return ZOOM_STEPS[zoomStepIndex];
	}
	
}
