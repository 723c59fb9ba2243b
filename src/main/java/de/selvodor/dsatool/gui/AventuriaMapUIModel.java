package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.MapLayerAreaType;
import de.selvodor.dsatool.dsa.generated.MapLayerPatchType;
import de.selvodor.dsatool.dsa.generated.MapLayerType;
import de.selvodor.dsatool.dsa.generated.MapType;
import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.dsatool.logic.Map;
import de.selvodor.dsatool.logic.Model;
import de.selvodor.tools.Assert;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.MathVector;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.log.Logger;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A class that supports drawing a map.
 * 
 * Looks at the model data and draws it into a BufferedImage.
 * 
 * TODO move away from drawing maps to pixel units and agree on
 * using pixel units only for displaying and not for internal operations
 * 
 */
public class AventuriaMapUIModel {
    private static Logger logger = DSATool.getLogger();

    // For shifting the map view

    private static final double MOVE_STEP = 1.0e-2;

    // Cross hair settings for marking the current position on the map

    private static final int CROSSHAIR_MIN = 8;
    private static final int CROSSHAIR_STEPSIZE = 5;
    private static final int CROSSHAIR_STEPS = 6;
    private static final int CROSSHAIR_THICKNESS = 3;
    // Fill the following map with additional entries when they are needed.

    private static HashMap<String, Color> colorMap = null;

    private static HashMap<MapLayerPatchType, Image> patchToImg = new HashMap<MapLayerPatchType, Image>();
    protected MapLayerPatchType selectedPatch = null;
    protected MapLayerType selectedLayer = null; // The layer that contains the above patch.
    
    public final static float MODIFY_STEP = 1.0e-4f;

    private boolean isPatchSelectionDisplayed = true;
    private int patchSelectedIndex = 0;
    private int patchSelectableCount = 0; // We will find the correct count in ::draw().

    /**
     * The status text shown when there is no status text to be displayed.
     */
    static final String EMPTY_STATUS_TEXT ="---";
    
    // The only real 'state' of the map 'is a pair of values in dataModel: (xOnMap, yOnMap).
    
    private static final BasicStroke bsDefault = new BasicStroke();

    private Model dataModel;

    private BufferedImage display;

    // The 'view' onto the available content.

    private AventuriaMapLayerTreeNode topNode;

    private AventuriaMapLayerTreeNode gridNode5Percent;
    private AventuriaMapLayerTreeNode gridNode1Percent;

    private AventuriaMapLayerTreeNode crosshairNode;

    protected MapType map = null;

    /**
     * The textual representation of the current model.
     */
    private String statusText = EMPTY_STATUS_TEXT;

    protected MapLayerType layer0;

    private Dimension size;

    private Point mousePoint = null;

    /**
     * Determines the current zoom step index for the whole map.
     */
    public int getZoomStepIndex() {
        return dataModel.getAventuriaMapZoomStepIndex();
    }

    public void setZoomStepIndex(int zoomStepIndex) {
        dataModel.getOrCreateAventuriaMapModel().setZoomStepIndex(zoomStepIndex);
    }

    public void incrementZoomStepIndex() {
        dataModel.getOrCreateAventuriaMapModel().incrementZoomStepIndex();
    }

    public void decrementZoomStepIndex() {
        dataModel.getOrCreateAventuriaMapModel().decrementZoomStepIndex();
    }

    /**
     * Draws six dashes per arm, alternating white and black so the mark stays visible on light and
     * dark map areas. n runs from 8 up to 38, so the arms reach about 33 px from the centre and
     * the closing circle has radius 38. drawRect with width and height minus one paints exactly
     * CROSSHAIR_THICKNESS by CROSSHAIR_STEPSIZE pixels.
     */
    private void drawCrosshair(Graphics g, int x, int y) {
        int n = CROSSHAIR_MIN;
        for (int i = 0; i < CROSSHAIR_STEPS; i++) {
            g.setColor((i % 2 == 0) ? Color.WHITE : Color.BLACK);
            g.drawRect(x - CROSSHAIR_THICKNESS / 2, y - n, CROSSHAIR_THICKNESS - 1, CROSSHAIR_STEPSIZE - 1);
            g.drawRect(x - CROSSHAIR_THICKNESS / 2, y + n - CROSSHAIR_STEPSIZE, CROSSHAIR_THICKNESS - 1, CROSSHAIR_STEPSIZE - 1);
            g.drawRect(x - n, y - CROSSHAIR_THICKNESS / 2, CROSSHAIR_STEPSIZE - 1, CROSSHAIR_THICKNESS - 1);
            g.drawRect(x + n - CROSSHAIR_STEPSIZE, y - CROSSHAIR_THICKNESS / 2, CROSSHAIR_STEPSIZE - 1, CROSSHAIR_THICKNESS - 1);
            n += CROSSHAIR_STEPSIZE;
        }
        g.setColor(Color.WHITE);
        g.drawOval(x - n, y - n, 2 * n - 1, 2 * n - 1);
    }

    /**
     * Maps a colour name from map area data to an AWT colour. The table is built on first use and
     * shared by all instances. Unknown or null names yield gray rather than failing.
     */
    private static Color findColor(String colorStr) {
        if (null == colorMap) {
            HashMap<String, Color> mp = new HashMap<String, Color>();

            mp.put("black", Color.black);
            mp.put("blue", Color.blue);
            mp.put("cyan", Color.cyan);
            mp.put("white", Color.white);
            mp.put("darkGrey", Color.darkGray);
            mp.put("grey", Color.gray);
            mp.put("green", Color.green);
            mp.put("lightGrey", Color.lightGray);
            mp.put("magenta", Color.magenta);
            mp.put("orange", Color.orange);
            mp.put("pink", Color.pink);
            mp.put("red", Color.red);
            mp.put("white", Color.white);
            mp.put("yellow", Color.yellow);

            mp.put("darkBlue", Color.blue.darker());
            mp.put("darkCyan", Color.cyan.darker());
            mp.put("darkWhite", Color.white.darker());
            mp.put("darkGreen", Color.green.darker());
            mp.put("darkMagenta", Color.magenta.darker());
            mp.put("darkOrange", Color.orange.darker());
            mp.put("darkPink", Color.pink.darker());
            mp.put("darkRed", Color.red.darker());
            mp.put("darkYellow", Color.yellow.darker());

            mp.put("lightBlue", Color.blue.brighter().brighter());
            mp.put("lightCyan", Color.cyan.brighter());
            mp.put("lightWhite", Color.white.brighter());
            mp.put("lightGreen", Color.green.brighter());
            mp.put("lightMagenta", Color.magenta.brighter());
            mp.put("lightOrange", Color.orange.brighter());
            mp.put("lightPink", Color.pink.brighter());
            mp.put("lightRed", Color.red.brighter());
            mp.put("lightYellow", Color.yellow.brighter());

            colorMap = mp;
        }
        Color result = colorMap.get(colorStr);
        if (null == result) {
            result = Color.gray; // TODO: decide for a sensible default value and use it somewhere
        }
        return result;
    }

    /**
     * On-the-fly create java.awt.BufferedImage's from all files of a map.
     */
    private static void load(MapType map) {
        // patchToImg is static, so images are shared by all instances. A later construction reads
        // the files again and replaces the entries. A file that fails to read only logs an error
        // and leaves its patch without an image.
        for (MapLayerType layer : map.getMapLayer()) {
            for (MapLayerPatchType patch : layer.getMapLayerPatch()) {
                String resourceName = layer.getPath() + "/" + patch.getFilename();
                URL resourceUrl = DSAEnv.instance().resources().getURLToResource(resourceName);
                logger.info("Loading img file from " + resourceUrl.toString());
                try {
                    BufferedImage img = ImageIO.read(resourceUrl);
                    patchToImg.put(patch, img);
                } catch (IOException ex) {
                    logger.error("Unable to read image file " + resourceUrl, ex);
                }
            }
        }
    }

    /**
     * Absolute patch offsets are not supported; they fail an assertion.
     */
    private static void norm(MapLayerPatchType patch, MapLayerType layer) {
        if (patch.getOffset().isIsAbsolute()) {
            Assert.assertTrue(false);
        }
    }

    /**
     * The layer and patch must be OK as far as 'coordinate' possibilities are concerned.
     * 
     * @return x, y, width and height of the patch, relative to the map size
     */
    private static double[] normedPatchCoordinates(MapLayerPatchType patch, MapLayerType layer) {
        // Result is x, y, width, height as fractions of the layer size. Example: a 400 px wide
        // image on a layer with absolute size 4000 gives a width of 0.1.
        double[] result = { 0, 0, 0, 0 };
       List<String> v =  patch.getOffset().getCoordinate();
       int n = v.size();
       if (2 == n) {
           // Only the position is given, the size is taken from the image.
           Image img = patchToImg.get(patch);
           // This branch depends on load having stored an image for this patch.
           double xMax = img.getWidth(null);
           double yMax = img.getHeight(null);
           result[2] = xMax/layer.getAbsoluteSizeX();
           result[3] = yMax/layer.getAbsoluteSizeY();
       } else if (4 == n) {
           // Position and size are given.
           result[2] = DSA.toDoubleValue(v.get(2));
           result[3] = DSA.toDoubleValue(v.get(3));
       } else {
           Assert.assertTrue(false);
       }
       // Position is always taken from the first two coordinates, whichever branch set the size.
       result[0] = DSA.toDoubleValue(v.get(0)); 
       result[1] = DSA.toDoubleValue(v.get(1));
       return result;
    }
    
    /**
     * Checks all patches of the layer, see norm(patch, layer).
     */
    private static void norm(MapLayerType layer) {
        for (MapLayerPatchType patch : layer.getMapLayerPatch()) {
            norm(patch, layer);
        }
    }

    public void togglePatchSelectionDisplayed() {
        isPatchSelectionDisplayed =!isPatchSelectionDisplayed;
    }
    
    public void selectNextPatch() {
        // Wraps using the patch count from the last draw. Before the first draw that count is 0,
        // so the index stays at 0.
        patchSelectedIndex++;
        if (patchSelectableCount <= patchSelectedIndex) {
            patchSelectedIndex = 0;
        }
    }
    
    /**
     * Coordinates are stored as strings and are edited in place in the map data. delta is added as
     * is, so the caller passes the full step. coordinatesIndex must lie within the patch's
     * coordinate list. Nothing is redrawn here.
     */
    public boolean modifySelectedPatch(int coordinatesIndex, float delta) {
        boolean result = false;
        if (null != selectedPatch) {
            List<String> v =  selectedPatch.getOffset().getCoordinate();
            float value =  Float.parseFloat(v.get(coordinatesIndex));
            v.set(coordinatesIndex, Float.toString(value+delta)); // TODO: config parameter for step width
            result = true;
        }
        return result;
    }

    public Model getModel() {
        return dataModel;
    }

    /**
     * @return the image the map is drawn into
     */
    public Image getDisplay() {
        return display;
    }
    
    public String getStatusText() {
        return statusText;
    }

    /**
     * Fills zoom with the pixel size of the whole map at the current zoom.
     */
    private void calcZoomXY(double[] zoom) {
        // Example: zoom 0.5 on a layer with absolute size 4000 gives a map 2000 px wide.
        double zoomFactor = dataModel.getOrCreateAventuriaMapModel().getZoom();
        zoom[0]  = zoomFactor * layer0.getAbsoluteSizeX();
        zoom[1]  = zoomFactor * layer0.getAbsoluteSizeY();
    }

    public Dimension getSize() {
        return size;
    }

    /**
     * Use this method to set the size of the view onto the map.
     * 
     * @param size
     */
    public void setSize(Dimension size) {
        // The image is only reallocated and redrawn when the size actually changes. On the first
        // call display is null, so it always happens.
        if (null == display
                || display.getWidth() != size.width
                || display.getHeight() != size.height) {
            this.size = size;
            logger.debug("I'm still living before creation of BufferedImage.");
            display = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
            logger.debug("I'm still living after creation of BufferedImage.");

            recalculate();
        }
    }

    /**
     * Construct a new "model"
     */
    public AventuriaMapUIModel(Model dataModel, Dimension size)  {
        this.dataModel = dataModel;
        this.size = size;
        DSA dsa = DSA.instance();
        this.map = dsa.getMap();
        Assert.assertNotNull(map);
        // Offsets are checked before loading, so an absolute offset fails before any image is
        // read.
        for (MapLayerType layer: map.getMapLayer()) {
            norm(layer);
        }
        load(map);

        this.layer0 = map.getMapLayer().get(0);
        boolean layerDisplayed, patchDisplayed;

        topNode = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.ROOT_LEVEL, AventuriaMapLayerTreeNode.Mode.PATCH_MODE, null, null, null, "Layers", true);
        AventuriaMapLayerTreeNode layerNode = null;
        AventuriaMapLayerTreeNode patchNode = null;
        boolean firstMapLayer = true;

        for (MapLayerType mapLayer : dsa.getMap().getMapLayer()) {
            // The first layer is always shown, whatever its default says. A patch or area without
            // its own default inherits the layer's visibility.
            layerDisplayed = firstMapLayer ? true : mapLayer.isDefaultIsDisplayed();
            layerNode = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.LAYER_LEVEL, AventuriaMapLayerTreeNode.Mode.PATCH_MODE, mapLayer, null, null, Map.calculateName(mapLayer), layerDisplayed);
            topNode.add(layerNode);
            for (MapLayerPatchType patch : mapLayer.getMapLayerPatch()) {
                patchDisplayed = null == patch.isDefaultIsDisplayed() ? layerDisplayed : patch.isDefaultIsDisplayed().booleanValue();
                patchNode = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.PATCH_LEVEL, AventuriaMapLayerTreeNode.Mode.PATCH_MODE, mapLayer, patch, null, Map.calculateName(patch), patchDisplayed);
                layerNode.add(patchNode);
            }
            for (MapLayerAreaType area : mapLayer.getMapLayerArea()) {
                patchDisplayed = null == area.isDefaultIsDisplayed() ? layerDisplayed : area.isDefaultIsDisplayed().booleanValue();
                patchNode = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.PATCH_LEVEL, AventuriaMapLayerTreeNode.Mode.AREA_MODE, mapLayer, null, area, Map.calculateName(area), patchDisplayed);
                layerNode.add(patchNode);
            }
            firstMapLayer = false;
        }
        
        // Both grids start hidden and the crosshair starts shown. Grid and crosshair nodes carry
        // no layer, patch or area.
        layerNode = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.LAYER_LEVEL, AventuriaMapLayerTreeNode.Mode.GRID_MODE, null, null, null, "Grid", false);
        topNode.add(layerNode);
        
        gridNode5Percent = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.PATCH_LEVEL, AventuriaMapLayerTreeNode.Mode.GRID_MODE, null, null, null, "5%", false);
        layerNode.add(gridNode5Percent);

        gridNode1Percent = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.PATCH_LEVEL, AventuriaMapLayerTreeNode.Mode.GRID_MODE, null, null, null, "1%", false);
        layerNode.add(gridNode1Percent);
        
        crosshairNode = new AventuriaMapLayerTreeNode(this, AventuriaMapLayerTreeNode.LAYER_LEVEL, AventuriaMapLayerTreeNode.Mode.CROSSHAIR_MODE, null, null, null, "Crosshair", true);
        topNode.add(crosshairNode);

        // Creates the display image and performs the first draw and status text.
        setSize(size);
        logger.debug("I'm still living after constructor.");
    }

    /**
     * Draws all selected nodes of the layer tree.
     * 
     * @param g
     *            the canvas to draw onto
     * @param offsetX
     *            offset for the top left corner
     * @param offsetY
     *            see offsetX
     * @param width
     *            the width of the area to draw
     * @param height
     *            the height of the area to draw
     * @param zoom
     *            the pixel size of the whole map in x and y direction
     */
    public void draw(Graphics2D g, int offsetX, int offsetY, int width, int height, double[] zoom) {
        double zoomX = zoom[0];
        double zoomY = zoom[1];

        // Save copies of the settings when this method is called.
        Composite cacheComposite = g.getComposite();

        // Now start the actual map drawing.
        g.clearRect(0, 0, width, height);
        // Nodes are painted in enumeration order, so later nodes cover earlier ones. Patches and
        // areas are recognised by tree level 2.
        Enumeration e = topNode.depthFirstEnumeration();
        int nextPatchPosition = 0;
        while (e.hasMoreElements()) {
            AventuriaMapLayerTreeNode treeNode = (AventuriaMapLayerTreeNode) e.nextElement();
            if (treeNode.getMode() == AventuriaMapLayerTreeNode.Mode.PATCH_MODE && treeNode.getLevel() == AventuriaMapLayerTreeNode.PATCH_LEVEL) {
                /*
                 * draw the image
                 */
                MapLayerType layer = treeNode.getMapLayer();
                MapLayerPatchType patch = treeNode.getMapLayerPatch();

                Image image = patchToImg.get(patch);
                Assert.assertNotNull(image);
                
                double[] the4Coordinates = normedPatchCoordinates(patch, layer);
                // Converts the fractional patch rectangle to view pixels: scale by the map pixel
                // size, then shift by the view offset.
                int xView = ((int) Math.round(zoomX * the4Coordinates[0]) - offsetX);
                int yView = ((int) Math.round(zoomY * the4Coordinates[1]) - offsetY);
                int widthView = ((int) Math.round(zoomX * the4Coordinates[2]));
                int heightView = ((int) Math.round(zoomY * the4Coordinates[3]));

                if (treeNode.isSelected()) {
                    g.drawImage(image, xView, yView, widthView, heightView, null);
                }
                
                // Only patches of this layer take part in selection. They are counted whether or
                // not they are displayed, so hidden patches can be selected and framed.
                if (layer.getID().equals("MAPLAYER_DETAILS_GERMAN")) {
                    if (isPatchSelectionDisplayed && nextPatchPosition == patchSelectedIndex) {
                        g.setColor(Color.ORANGE);
                        g.drawRect(xView, yView, widthView, heightView);
                        g.drawRect(xView-2, yView-2, widthView+4, heightView+4);
                        // Selection is recorded as a side effect of drawing. recalculate reads
                        // selectedPatch only after draw has run.
                        selectedPatch = patch;
                        selectedLayer = layer;
                    }
                    nextPatchPosition++;
                }
            } else if (treeNode.getMode() == AventuriaMapLayerTreeNode.Mode.AREA_MODE && treeNode.getLevel() == AventuriaMapLayerTreeNode.PATCH_LEVEL) {
                if (treeNode.isSelected()) {
                    MapLayerAreaType area = treeNode.getMapLayerArea();
                    String colorStr = DSA.toStringValue(area.getColor());
                    logger.trace(colorStr);
                    Color color = findColor(colorStr);
                    // Areas are drawn half transparent with a 5 px stroke. Stroke and composite
                    // are restored afterwards so the following nodes draw opaque with the default
                    // stroke.
                    AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
                    BasicStroke bs = new BasicStroke(5.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL, bsDefault.getMiterLimit());
                    g.setColor(color);
                    g.setStroke(bs);
                    g.setComposite(ac);

                    Map.draw(area, zoomX, zoomY, -offsetX, -offsetY, g);

                    g.setStroke(bsDefault);
                    g.setComposite(cacheComposite);
                }
            } else if (treeNode.getMode() == AventuriaMapLayerTreeNode.Mode.GRID_MODE && treeNode.isSelected()) {
                double step[] = new double[] { 5.0e-2, 1.0e-2 };
                float dash[][] = new float[][] { null, new float[] { 1.0f, 1.0f } };
                Color c[] = new Color[] { Color.BLUE, Color.WHITE };
                // The parent Grid node is also in GRID_MODE and, when selected, draws the 5%
                // style.
                int iGrid = (treeNode == gridNode1Percent) ? 1 : 0;
                BasicStroke bs = new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL, bsDefault.getMiterLimit(), dash[iGrid], 0.0f);
                g.setColor(c[iGrid]);
                g.setStroke(bs);
                // With a 0.05 step, lines fall at 5%, 10% and so on below 100%. Each line spans
                // the whole view.
                for (double s = step[iGrid]; s < 1.0; s += step[iGrid]) {
                    int x = (int) Math.round(zoomX * s) - offsetX;
                    g.drawLine(x, 0, x, height);
                    int y = (int) Math.round(zoomY * s) - offsetY;
                    g.drawLine(0, y, width, y);
                }
                g.setStroke(bsDefault);
            } else if (treeNode.getMode() == AventuriaMapLayerTreeNode.Mode.CROSSHAIR_MODE && treeNode.isSelected()) {
                MathVector pos = dataModel.getCurrentPositionOnAventuriaMap();
                drawCrosshair(g, ((int) Math.round(zoomX * pos.get(0)) - offsetX), ((int) Math.round(zoomY * pos.get(1)) - offsetY));
            }
        }

        // remember how many patches can be selected
        patchSelectableCount = nextPatchPosition;
    }

    // TODO: This method has to display values that are convenient for editing
    public void recalculate() {
        logger.trace("Beginning recalculate");
        double[] zoom = new double[2];
        calcZoomXY(zoom);
        double zoomX = zoom[0];
        double zoomY = zoom[1];

        MathVector pos = dataModel.getCurrentPositionOnAventuriaMap();
        int currentPositionPixelX = (int) Math.round(zoomX * pos.get(0));
        int currentPositionPixelY = (int) Math.round(zoomY * pos.get(1));

        // Centres the current position, then clamps so the view stays inside the map. Example: map
        // width 2000 px, view 800 and position 0.1 give 200 - 400 = -200, clamped to 0.
        int offsetX = currentPositionPixelX - size.width/2; // We want the current position to be displayed in the center
        int offsetY = currentPositionPixelY - size.height/2;

        offsetX = MathUtil.bound(offsetX, 0, (int) Math.round(zoomX) - size.width);
        offsetY = MathUtil.bound(offsetY, 0, (int) Math.round(zoomY) - size.height);

        // Drawing must come before the status text because it updates selectedPatch.
        Graphics2D g = (Graphics2D) display.getGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        draw(g, offsetX, offsetY, size.width, size.height, zoom);
        g.dispose();
        logger.trace("Survived traversing the tree");

        
        Messages messages = DSAEnv.instance().messages();
        TextDocumentBuilder doc = new TextDocumentBuilder(messages);
        doc.setTextDocumentType(TextDocumentType.HTML401_TRANSITIONAL);
        doc.setEmbedded(false);
        doc.setInventoryMaxDepth(0);
        doc.beginDocument();
        doc.beginParagraph(null);
        doc.add(messages.getText(
                    new I18NStringWithFillIns("Map.Position", "%0", new String[] { Model.formatPosition(dataModel.getCurrentPositionOnAventuriaMap()) })));
        doc.add(doc.tf().newLine());
        doc.add(dataModel.allMapLayerAreasAtCurrentPositionOnAventuriaMap());
        doc.endParagraph();

        if (null != selectedPatch) {
            doc.beginParagraph(null);
            double coordinates[]= normedPatchCoordinates(selectedPatch, selectedLayer);
            // Fractions are shown times 10000, so 0.1234 appears as 1234.
            long patchX = Math.round(10000*coordinates[0]);
            long patchY = Math.round(10000*coordinates[1]);
            long patchWidth = Math.round(10000*coordinates[2]);
            long patchHeight = Math.round(10000*coordinates[3]);
            String message = selectedPatch.getFilename()+" (" + patchX + ", " + patchY + ", " + patchWidth + ", " + patchHeight + ")";
            doc.add(message);

            // Mouse coordinates appear only while a patch is selected.
            if (null != mousePoint) {
                double xOnMap = (mousePoint.getX() + offsetX)/zoomX;
                double yOnMap = (mousePoint.getY() + offsetY)/zoomY;
                long xOnMapL = Math.round(10000*xOnMap);
                long yOnMapL = Math.round(10000*yOnMap);

                message = " - Mouse(" + xOnMapL + ", " + yOnMapL + ")";
                doc.add(message);
                
            }
            doc.endParagraph();
        }
        doc.endDocument();
        statusText = doc.result();
        logger.trace("Survived recalculate");
    }

    public AventuriaMapLayerTreeNode getSelectionTreeRootNode() {
        return topNode;
    }

    /**
     * Moves the current position by the given number of steps, kept within the map.
     * 
     * @param offsetX
     * @param offsetY
     * @return true if the method actually moves.
     */
    public boolean moveHotspot(int offsetX, int offsetY) {
        boolean hasMoved = false;
        // The step shrinks as zoom grows. At zoom 2 one step moves by 0.005 of the map.
        double step = MOVE_STEP / dataModel.getOrCreateAventuriaMapModel().getZoom();

        MathVector pos = dataModel.getCurrentPositionOnAventuriaMap();
        double x = pos.get(0);
        double y = pos.get(1);

        double x2 = x + step * offsetX;
        double y2 = y + step * offsetY;

        // Position stays within [0, 1] in both axes, so a move against an edge reports false.
        // Nothing is redrawn here.
        x2 = Math.min(Math.max(x2, 0), 1);
        y2 = Math.min(Math.max(y2, 0), 1);

        if (x2 != pos.get(0) || y2 != pos.get(1)) {
            pos.setAllFrom(x2, y2);
            hasMoved = true;
        }
        return hasMoved;
    }

    public void nodeChanged(AventuriaMapLayerTreeNode treeNode) {
        recalculate();
    }

    public void switchGridState() {
        // Bit 2 stands for the 5% grid and bit 1 for the 1% grid. The cycle goes off, 5%, both,
        // off; 1% alone goes to 5%.
        int oldGridState = ((gridNode5Percent.isSelected() ? 2 : 0) + (gridNode1Percent.isSelected() ? 1 : 0));
        // 0 ==> 2, 1 ==> 2, 2 ==> 3, 3 ==> 0;
        int[] to = new int[] { 2, 2, 3, 0 };
        int newGridState = to[oldGridState];
        gridNode5Percent.setSelected((newGridState & 2) != 0);
        gridNode1Percent.setSelected((newGridState & 1) != 0);
    }

    public void setMousePoint(Point p) {
        this.mousePoint = p; // This may be null.
    }
}
