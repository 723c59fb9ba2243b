/*
 * Builds the map viewer frame: the map canvas in the middle, one arrow button on each side of it,
 * a zoom bar above, an HTML status pane below and a checkbox layer tree on the left. Button clicks
 * and the zoom slider are turned into calls on the AventuriaMapUIModel, and after any change the
 * canvas is told to recalculate. repaint() goes the other way, copying the model's status text and
 * zoom step back into the widgets. Keys pressed on the buttons and the content pane go to the
 * canvas.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.logic.AventuriaMapModel;
import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.dsatool.logic.Model;
import de.selvodor.tools.Assert;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.CheckTreeManager;
import de.selvodor.tools.log.Logger;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AventuriaMapWindow extends JFrame
		implements
			WindowListener,
			ActionListener,
			KeyListener,
			ChangeListener,
			ComponentListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared application logger, taken from DSATool.
	 */
	private static Logger logger = DSATool.getLogger();

	/**
	 * Holds the hotspot, zoom step index, layer selection tree and status text; the canvas and
	 * every widget read their state from it.
	 */
	private AventuriaMapUIModel map;
	
	private AventuriaMapCanvas mapCanvas;
	/**
	 * repaint checks this and map for null so that it can run before the constructor has assigned
	 * them.
	 */
	private JEditorPane/* Label */statusLabel;
	
	// direction codes as understood by ArrowIcon
	private ArrowButtonInfo[] arrowButtonInfo =
		new ArrowButtonInfo[]{
			new ArrowButtonInfo(SwingConstants.WEST,
								"<-",
								"v-l.gif",
								BorderLayout.WEST,
								-1,
								0
			),
			new ArrowButtonInfo(SwingConstants.EAST,
								"->",
								"v-r.gif",
								BorderLayout.EAST,
								1,
								0
			),
			new ArrowButtonInfo(SwingConstants.NORTH,
								"^",
								"v-t.gif",
								BorderLayout.NORTH,
								0,
								-1
			),
			new ArrowButtonInfo(SwingConstants.SOUTH,
								"v",
								"v-b.gif",
								BorderLayout.SOUTH,
								0,
								+1
			),
		};

	
	/**
	 * Parallel to arrowButtonInfo, so index i of one belongs to index i of the other; the first
	 * two entries are WEST and EAST, which is what the i < 2 tests for horizontal sizing rely on.
	 */
	private JButton[] arrowButton = new JButton[arrowButtonInfo.length];

	private JSlider zoomSlider;
	/**
	 * The starting text sets the label's width at pack(); that size is saved in zoomLevelLabelSize
	 * and set again on each repaint, so the label keeps the same width as its text changes.
	 */
	private JLabel zoomLevelLabel = new JLabel ("600.00%");
	private JLabel zoomLabel = new JLabel("Zoom:");
	private Dimension zoomLevelLabelSize;

	private JButton zoomInButton = new JButton("+");
	private JButton zoomOutButton = new JButton("-");
	private JButton setSelectionToDefaultButton = new JButton("Reset");
	
	private JTree layerTree;
	CheckTreeManager checkTreeManager;
	
	/**
	 * Passed to the AventuriaMapUIModel constructor as the size of the map model.
	 */
	public static final Dimension AVENTURIA_MAP_MODEL_SIZE =
		new Dimension(100, 100);

	public AventuriaMapWindow(Model logicModel)
	{
		super();

		Messages messages = DSAEnv.instance().messages();
		setTitle(messages.getApplicationTitle()
					+ " "
					+ messages.getText("Action.ViewMap"));
		
		// The model must exist before the canvas, which is built on top of it.
		map =
			new AventuriaMapUIModel(logicModel, AVENTURIA_MAP_MODEL_SIZE);
		
		mapCanvas = new AventuriaMapCanvas(this, map);

		Assert.assertNotNull(map);

		
		Container contentPane = new Container();
		contentPane.setLayout(new BorderLayout());
		
		// Starting sizes only, 20x200 for the side buttons and 200x20 for the top and bottom ones;
		// repaint replaces them with sizes based on the canvas.
		Dimension horizontal = new Dimension(20,200); 
		Dimension vertical = new Dimension(horizontal.height, horizontal.width); 

		for (int i = 0; i < arrowButtonInfo.length; i++)
		{
			ArrowIcon arrowIcon = new ArrowIcon(arrowButtonInfo[i].direction);

			arrowButton[i] = new JButton(arrowIcon);
			arrowButton[i].setPreferredSize(i < 2 ? horizontal : vertical);


			// A GridBagLayout with default constraints centres the button in its border area
			// instead of stretching it over the whole side.
			JPanel borderPanel =
				new JPanel(new GridBagLayout());
			borderPanel.add(arrowButton[i], new GridBagConstraints());
			contentPane.add(borderPanel,	arrowButtonInfo[i].position);

			arrowButton[i].addActionListener(this);
			// Forwards keys to the canvas, so keyboard input still reaches the map when this
			// button has focus.
			arrowButton[i].addKeyListener(mapCanvas);
		}
		
		contentPane.add(mapCanvas, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout());

		// Slider positions are zoom step indexes, from 0 to ZOOM_STEPS.length - 1, starting at the
		// model's current step.
		zoomSlider =
			new JSlider(	JSlider.HORIZONTAL,
						0, AventuriaMapModel.ZOOM_STEPS.length - 1,
						map.getZoomStepIndex());

		// Tick spacing 1 together with snap-to-ticks means the slider can only stop on whole step
		// indexes.
		zoomSlider.setMinorTickSpacing(1);
		zoomSlider.setPaintTicks(true);
		zoomSlider.setSnapToTicks(true);
		zoomSlider.addChangeListener(this);

		// Labels are only placed at the major zoom steps; every other step is shown as an
		// unlabelled tick.
		Hashtable labelTable = new Hashtable();
		int majorIndexes[] = AventuriaMapModel.ZOOM_STEPS_MAJOR_INDEXES;
		for (int i = 0; i < majorIndexes.length; i++)
		{
			labelTable.put(new Integer(majorIndexes[i]),
							new JLabel(AventuriaMapModel
								.calcZoomStepIndexString(majorIndexes[i])));
		}

		setSelectionToDefaultButton.addActionListener(this);

		zoomSlider.setLabelTable(labelTable);
		zoomSlider.setPaintLabels(true);
		
		zoomOutButton.addActionListener(this);
		zoomOutButton.addKeyListener(mapCanvas);
		zoomInButton.addActionListener(this);
		zoomInButton.addKeyListener(mapCanvas);

		
		buttonPanel.add(setSelectionToDefaultButton);
		buttonPanel.add(zoomLabel);
		buttonPanel.add(zoomOutButton);
		buttonPanel.add(zoomSlider);
		buttonPanel.add(zoomInButton);
		buttonPanel.add(zoomLevelLabel);

		
		// Status text is HTML, so the model's status text can contain markup; the selection calls
		// put the caret back at position 0, as repaint does after each setText.
		statusLabel = new JEditorPane("text/html; charset=UTF-8", "---");
		statusLabel.setSelectionStart(0);
		statusLabel.setSelectionEnd(0);
		
		statusLabel.setEditable(false);

		
		JScrollPane statusPanel =  new JScrollPane(statusLabel);
		
		statusPanel.setPreferredSize(new Dimension(800, 100));
		
		this.setLayout(new BorderLayout());
		this.add(contentPane, BorderLayout.CENTER);
		this.add(buttonPanel, BorderLayout.NORTH);
		this.add(statusPanel, BorderLayout.SOUTH);
		
		layerTree = new JTree(map.getSelectionTreeRootNode());

		// Enabling checkboxes
			
		checkTreeManager = new CheckTreeManager(layerTree, false);
		
		add(new JScrollPane(layerTree), BorderLayout.WEST);

		// pack() must run before zoomLevelLabel.getSize(), because a component has no size until
		// it has been laid out.
		pack();

		zoomLevelLabelSize = zoomLevelLabel.getSize();

		addWindowListener(this);
		// Resize events lead to repaint, which resizes the arrow buttons to fit the new canvas
		// size.
		addComponentListener(this);

		contentPane.addKeyListener(mapCanvas);

		repaint();
		
		logger.debug("I'm still living after constructor of "
						+ getClass().getName());
	}

	/**
	 * Copies the model state into the widgets and repaints them. Zoom out is disabled at step 0
	 * and zoom in at the last step, so with 10 steps index 9 disables only "+". The arrow buttons
	 * are sized from the canvas: an 800x600 canvas gives side buttons of 20x300 and top and bottom
	 * buttons of 400x20.
	 */
	public void repaint()
	{
		if (null != map)
		{
			if (null != statusLabel)
			{
				statusLabel.setText(map.getStatusText());
				statusLabel.setSelectionStart(0);
				statusLabel.setSelectionEnd(0);
				statusLabel.repaint();
			}
			
			zoomLevelLabel.setText(AventuriaMapModel
						.calcZoomStepIndexString(map.getZoomStepIndex()));
			zoomLevelLabel.setPreferredSize(zoomLevelLabelSize);
			zoomLevelLabel.repaint();
			if (null != layerTree)
				layerTree.repaint();

			{// synchronize zoomSlider
				int zoomStepIndex = map.getZoomStepIndex();
	
				Assert.assertNotNull(zoomSlider);
				
				// Swing only fires stateChanged when the value really changes, so setting the
				// index the model already has does not cause another recalculation.
				zoomSlider.setValue(zoomStepIndex);

				zoomSlider.repaint();

				zoomOutButton.setEnabled(0 < zoomStepIndex);
				zoomOutButton.repaint();
				
				zoomInButton
					.setEnabled(zoomStepIndex < AventuriaMapModel.ZOOM_STEPS.length - 1);
				zoomInButton.repaint();
			}

			mapCanvas.repaint();
			
			{// synchronize position of arrow buttons
				Dimension canvasSize = mapCanvas.getSize();

				Dimension horizontal = new Dimension(20, canvasSize.height / 2); 
				Dimension vertical = new Dimension(canvasSize.width / 2, horizontal.width); 

				for (int i = 0; i < arrowButtonInfo.length; i++)
				{
					arrowButton[i].setPreferredSize(i < 2 ? horizontal : vertical);
				}
			}
		}
	}

	public void stateChanged(ChangeEvent e)
	{
		// Values are ignored while the user is still dragging; only the final position changes the
		// zoom and recalculates the canvas.
		if (e.getSource() == zoomSlider  && !zoomSlider.getValueIsAdjusting())
		{
			int zoomStepIndex = zoomSlider.getValue();
			map.setZoomStepIndex(zoomStepIndex);
			mapCanvas.recalculate();
		}
	}

	/**
	 * An arrow moves the hotspot by that arrow's moveX and moveY, for example (-1, 0) for WEST,
	 * and the canvas recalculates only if moveHotspot returns true. Zoom in, zoom out and Reset
	 * always cause a recalculation.
	 */
	public void actionPerformed(ActionEvent e)
	{
		logger.debug(e.paramString());

		boolean recal = false;

		Object source = e.getSource();
		
		for (int i = 0; i < arrowButtonInfo.length; i++)
		{
			if (source == arrowButton[i])
			{
				recal = 
					map.moveHotspot(arrowButtonInfo[i].moveX,
									arrowButtonInfo[i].moveY);
				break;
			}
		}
		
		if (source == zoomOutButton)
		{
			map.decrementZoomStepIndex();
			recal = true;
		}
		else if (source == zoomInButton)
		{
			map.incrementZoomStepIndex();
			recal = true;
		}
		else if (source == setSelectionToDefaultButton)
		{
			map.getSelectionTreeRootNode().setSelectedToDefault();
			recal = true;
		}

		if (recal)
		{
			mapCanvas.recalculate();
		}
	}
	
	/**
	 * Settings for one arrow button: the ArrowIcon direction, the BorderLayout side it sits on,
	 * and the hotspot step it applies when clicked.
	 */
	private class ArrowButtonInfo
	{
		int direction;

		public String position;
		
		public int moveX;
		public int moveY;
		
		public ArrowButtonInfo(int direction,
								String text,
								String iconFilename,
								String position,
								int moveX,
								int moveY)
		{
			this.direction = direction;
			
			this.position = position;
			
			this.moveX = moveX;
			this.moveY = moveY;
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowClosing(WindowEvent e)
	{
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	/**
	 * Redoes the layout sizes through repaint, so the arrow buttons keep to half the canvas height
	 * or width.
	 */
	public void componentResized(ComponentEvent e)
	{
		logger.debug("componentResized()");

		this.repaint();
	}

	public void componentShown(ComponentEvent e)
	{
	}
}
