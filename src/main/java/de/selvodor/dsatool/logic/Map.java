package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.BasicAreaType;
import de.selvodor.dsatool.dsa.generated.BusinessObjectType;
import de.selvodor.dsatool.dsa.generated.MapLayerAreaType;
import de.selvodor.dsatool.dsa.generated.MapLayerPatchType;
import de.selvodor.dsatool.dsa.generated.MapLayerType;
import de.selvodor.dsatool.dsa.generated.Shape;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.MathVector;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.log.Logger;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Static helpers for map areas. Shapes are stored in map coordinates and converted to int pixel
 * coordinates by multiplying with a zoom factor, rounding, and then adding an offset.
 */
public abstract class Map {

	private static Logger logger = Logger.getLogger("Map");

	static {
		logger.setLogLevel(4);
	}
	
	/**
	 * This scale is used by contains for polygons. java.awt.Polygon only holds int vertices, so
	 * map coordinates are multiplied first to keep fractional detail; 0.12345 becomes 1235.
	 */
	public static final int ZOOM_X = 10000;
	public static final int ZOOM_Y = 10000;

	/**
	 * @param mlatPoint A list of points, each being a List of two double values, x and y.
	 * @param zoomX, zoomY X and y zoom factor.
	 * @param x, y X and y offset.
	 * @return The polygon, or null if mlatPoint is null or empty.
	 */
	private static Polygon createPolygon (List<?> mlatPoint, double zoomX, double zoomY, int x, int y) {
		Polygon polygon = null;

		if (!CollectionUtil.isNullOrEmpty(mlatPoint)) {
			final double [] absDouble = toDoubleArray(mlatPoint);

			final int [] xPoints = new int [absDouble.length / 2];
			final int [] yPoints = new int [xPoints.length];
			for (int i = 0; i < xPoints.length; ++i) {
				// The offset is added after rounding, so it is in pixels, not map units.
				xPoints[i] = (int) Math.round(zoomX * absDouble[2*i + 0]) + x;
				yPoints[i] = (int) Math.round(zoomY * absDouble[2*i + 1]) + y;
			}
			polygon = new Polygon (xPoints, yPoints, xPoints.length);
		}

		return polygon;
	}

	/**
	 * @param val Divided in pairs of two; odd and even position is treated differently.
	 * @param zoomX Array is zoomed by x axis.
	 * @param zoomY Array is zoomed by y axis.
	 * @param x Array is offseted by x axis.
	 * @param y Array is offseted by y axis.
	 */
	private static int [] toIntArray (double [] val, double zoomX, double zoomY, int x, int y) {
		int [] result = null;

		if (null != val) {
			result = new int [val.length];

			// Clearing the lowest bit rounds the length down to an even number, so only complete
			// x,y pairs get zoom and offset; a length of 3 gives 2.
			final int maxLen = val.length & 0xfffe;
			for (int i = 0; i < maxLen; ++i) {
				if (0 == (i & 1)) {
					result[i] = (int) Math.round(zoomX * val[i]) + x;
				} else
					result[i] = (int) Math.round(zoomY * val[i]) + y;
			}
			// With an odd length, as for a circle {x, y, r}, the last value is a radius. It is
			// scaled by zoomX only and gets no offset, since it is a length.
			if (maxLen < val.length)
				result[maxLen] = (int) Math.round(zoomX * val[maxLen]);
		}
		return result;
	}

	/** @return The values stored in the list in the order {x0, y0, x1, y1, ..., xn, yn},
	 * or null if list is empty.
	 */
	private static double [] toDoubleArray (List<?> pointDouble) {
		double [] result = null;
		
		final Iterator i = pointDouble.iterator();
		if (!CollectionUtil.isNullOrEmpty(pointDouble)) {
			final double [] internResult = new double [pointDouble.size() * 2];
			// Each point must be a list of exactly two values; anything else fails the assertion.
			for (int j = 0; i.hasNext() && j < internResult.length; j += 2) {
				final List<?> point = (List<?>) DSA.toListValue(i.next());
				Assert.assertTrue (2 == point.size());
				internResult[j + 0] = DSA.toDoubleValue(point.get(0));
				internResult[j + 1] = DSA.toDoubleValue(point.get(1));
			}

			result = internResult;
		}

		return result;
	}

	/**
	 * @return A double array of either
	 * 		- 4 doubles x1, y1, x2, y2 with x1 <= x2 and y1 <= y2 for a rectangle, or
	 * 		- x0, y0, ..., xn, yn for a polygon or polyline, or
	 * 		- x, y, r for a circle, or
	 * 		- null, if the shape is unknown.
	 */
	private static double [] toDoubleArray (BasicAreaType type) {
		double [] result = null;

		final Shape shape = type.getShape();
		final List<?> point = type.getPoint();
		final Iterator i = point.iterator();
		if (shape.equals(Shape.CIRCLE)) {
			// A circle has exactly one centre point; the radius comes from a separate field.
			Assert.assertEquals (1L, point.size());
			final List<?> center = DSA.toListValue(i.next());
			Assert.assertEquals (2L, center.size());
			result = new double [3];
			result[0] = DSA.toDoubleValue(center.get(0));
			result[1] = DSA.toDoubleValue(center.get(1));
			result[2] = type.getRadius().floatValue();
		} else if (shape.equals(Shape.RECTANGLE)) {
			result = toDoubleArray(point);
			Assert.assertTrue (4 == result.length);

			// After this loop corner 0 is the top left and corner 2 the bottom right, whatever
			// order the two corners were stored in. draw relies on this for non-negative width and
			// height.
			for (int j = 0; j < 2; ++j) {
				// Sort coordinates so that result[0] is smaller than result[2] etc.
				if (result[0 + j] > result[2 + j]) {
					final double temp = result[0 + j];
					result[0 + j] = result[2 + j];
					result[2 + j] = temp;
				}
			}
		} else if (shape.equals(Shape.POLYGON) || shape.equals(Shape.POLYLINE)) {
			result = toDoubleArray(point);
		}
		
		return result;
	}

	/**
	 * @param pos Position in map coordinates, not zoomed.
	 */
	private static boolean contains (BasicAreaType areaType, MathVector pos) {
		boolean result = false;

		final Shape shape = areaType.getShape();
		if (shape.equals(Shape.CIRCLE)) {
			// Intersect a circle.
			final double [] arr = toDoubleArray (areaType);
			
			final double xDistance = arr[0] - pos.get(0);
			final double yDistance = arr[1] - pos.get(1);
			final double radius = arr[2];
			// This is a strict comparison, so a point exactly on the circle counts as outside. The
			// rectangle test below is strict as well.
			if (xDistance * xDistance + yDistance * yDistance < radius * radius)
				result = true;
		} else if (shape.equals(Shape.POLYGON)) {
			// Intersect a polygon.
			final Polygon polygon = createPolygon (areaType.getPoint(), ZOOM_X, ZOOM_Y, 0, 0);
			// The position is scaled by the same factors as the vertices, with zero offset, so
			// both sides are in the same units.
			if (null != polygon && polygon.contains(pos.get(0) * ZOOM_X, pos.get(1) * ZOOM_Y))
				result = true;
		} else if (shape.equals(Shape.RECTANGLE)) {
			// Intersect a rectangle.
			final double arr [] = toDoubleArray(areaType);
			if (arr[0] < pos.get(0) && pos.get(0) < arr[2]
				&& arr[1] < pos.get(1) && pos.get(1) < arr[3]) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param pos Position in map coordinates, not zoomed.
	 */
	public static boolean contains (MapLayerAreaType mlat, MathVector pos) {
		boolean result = false;

		final Iterator i = mlat.getArea().iterator();
		while (!result && i.hasNext()) {
			final BasicAreaType area = (BasicAreaType) i.next();
			if (contains (area, pos))
				result = true;
		}

		return result;
	}

	public static MapLayerAreaType firstAt (final MathVector pos, final Class<?> ofc) {
		MapLayerAreaType result = null;

		final Iterator i = DSA.instance().getMap().getMapLayer().iterator();
		while (i.hasNext() && null == result) {
			final MapLayerType mapLayer = (MapLayerType) i.next();

			final Iterator i2 = mapLayer.getMapLayerArea().iterator();
			while (i2.hasNext() && null == result) {
				final MapLayerAreaType mlat = (MapLayerAreaType) i2.next();
				final Object reference = mlat.getRef();
				// The class must match exactly; a subclass of ofc does not count. Layers and areas
				// are searched in list order, and the first hit wins.
				if (null != reference && reference.getClass().equals(ofc)) {
					logger.debug ("Looking at area " + calculateName (mlat));
					if (contains(mlat, pos)) {
						logger.debug("Area " + calculateName (mlat) + " matches position.");
						result = mlat;
					}
				}
			}
		}

		return result;
	}

	/** Choose an instance of Class at position pos.
	 * @return The MapLayerAreaType of the first instance of any class found at position pos,
	 * 		or null if no MapLayerAreaType containing one of the classes in ofc has been found.
	 */
	public static MapLayerAreaType firstAt (final MathVector pos, final Class<?> [] ofc) {
		MapLayerAreaType result = null;

		// Array order is priority. Each class is tried across all layers before the next one, so
		// an earlier class wins even if a later class matches in an earlier layer.
		for (int i = 0; i < ofc.length && null == result; ++i) {
			result = firstAt(pos, ofc[i]);
		}

		return result;
	}

	/** @return List of MapLayerAreaType that are at position pos. */
	public static List<MapLayerAreaType> allMapLayerAreasAt (final MathVector pos) {
		final List<MapLayerAreaType> result = new LinkedList<MapLayerAreaType>();

		final Iterator i = DSA.instance().getMap().getMapLayer().iterator();
		while (i.hasNext()) {
			final MapLayerType mapLayer = (MapLayerType) i.next();

			final List<MapLayerAreaType> areas = mapLayer.getMapLayerArea();
			final Iterator i2 = areas.iterator();
			while (i2.hasNext()) {
				final MapLayerAreaType mlat = (MapLayerAreaType) i2.next();
				if (contains(mlat, pos))
					result.add(mlat);
			}
		}

		return result;
	}

	/** Get a list of all map layers and areas at position pos.
	 * @return End-of-line terminated String describing all matches.
	 */
	public static String allMapLayerAreasAt (final MathVector pos, final TextFormatter stf) {
		final StringBuffer result = new StringBuffer ();

		result.append(stf.newLine());
		Iterator i = DSA.instance().getMap().getMapLayer().iterator();
		while (i.hasNext()) {
			final MapLayerType mapLayer = (MapLayerType) i.next();

			boolean isFirst = true;

			Iterator i2 = mapLayer.getMapLayerArea().iterator();
			while (i2.hasNext()) {
				final MapLayerAreaType mlat = (MapLayerAreaType) i2.next();
				if (Map.contains(mlat, pos)) {
					// A layer heading is written only for layers with at least one matching area.
					if (isFirst) {
						result.append(stf.beginBold());
						result.append(calculateName (mapLayer));
						result.append(stf.endBold());
						result.append(stf.newLine());
						isFirst = false;
					}

					result.append("- " + calculateName (mlat));
					result.append(stf.newLine());
				}
			}
		}

		return result.toString();
	}

	/**
	 * @param areaType
	 * @param zoomX
	 * @param zoomY
	 * @param zoomOffsetX Simply added to the x coordinate.
	 * @param zoomOffsetY Simply added to the y coordinate.
	 */
	private static void draw (BasicAreaType areaType, double zoomX, double zoomY, int zoomOffsetX, int zoomOffsetY,
			java.awt.Graphics2D g) {
		if (areaType.getShape().equals(Shape.CIRCLE)) {
			// Draw a circle.
			final int [] arr = toIntArray (toDoubleArray (areaType), zoomX, zoomY, zoomOffsetX, zoomOffsetY);
			// This is the bounding box of the circle: centre (50, 60) with radius 10 gives a box
			// at (40, 50) of size 20 by 20.
			final int x = arr[0] - arr[2];
			final int y = arr[1] - arr[2];
			final int width = 2 * arr[2];
			final int height = 2 * arr[2];
			g.fillOval (x, y, width, height);
			g.drawOval (x, y, width, height);
		} else if (areaType.getShape().equals(Shape.POLYGON)) {
			// Draw a polygon.
			final Polygon polygon = createPolygon (areaType.getPoint(), zoomX, zoomY, zoomOffsetX, zoomOffsetY);
			if (null != polygon) {
				g.fill (polygon);
				g.draw (polygon);
			}
		} else if (areaType.getShape().equals(Shape.POLYLINE)) {
			// Polylines are not drawn yet.
			logger.debug("I want to draw a Polyline.");
		} else if (areaType.getShape().equals(Shape.RECTANGLE)) {
			// Draw a rectangle.
			final int arr[] = toIntArray(toDoubleArray(areaType), zoomX, zoomY, zoomOffsetX, zoomOffsetY);
			final int width = arr[2] - arr[0];
			final int height = arr[3] - arr[1];
			g.fillRect (arr[0], arr[1], width, height);
			g.drawRect (arr[0], arr[1], width, height);
		}
	}

	/** Draws all areas of the map layer area.
	 * @param zoomOffsetX Simply added to the x coordinate.
	 * @param zoomOffsetY Simply added to the y coordinate.
	 */
	public static void draw (MapLayerAreaType areaType, double zoomX, double zoomY, int zoomOffsetX, int zoomOffsetY,
			java.awt.Graphics2D g) {
		Iterator i = areaType.getArea().iterator();
		while (i.hasNext()) {
			final BasicAreaType area = (BasicAreaType) i.next();

			draw (area, zoomX, zoomY, zoomOffsetX, zoomOffsetY, g);
		}
	}

	public static String calculateName (MapLayerAreaType mlat) {
		String result = mlat.getName();

		if (CollectionUtil.isNullOrEmpty(result)) {
			// Fall back to the name of the referenced object.
			Object refObject = mlat.getRef();
			// The TownType check runs last, so its name wins if the reference is both types. With
			// neither type, the empty or null name is returned.
			if (refObject instanceof BusinessObjectType) {
				result = ((BusinessObjectType) refObject).getName();
			}
			if (refObject instanceof TownType) {
				result = ((TownType) refObject).getName();
			}
		}

		return result;
	}

	public static String calculateName (MapLayerPatchType mlpt) {
		String result = mlpt.getName();

		if (CollectionUtil.isNullOrEmpty(result))
			result = mlpt.getFilename();
		
		return result;
	}

	public static String calculateName (MapLayerType mlt) {
		String result = mlt.getName();

		if (CollectionUtil.isNullOrEmpty(result)) {
			result = mlt.getID();
		}
		
		return result;
	}
}
