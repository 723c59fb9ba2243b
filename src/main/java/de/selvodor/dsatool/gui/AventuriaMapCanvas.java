/*
 * AWT canvas that draws the image supplied by an AventuriaMapUIModel and turns key presses and
 * mouse events into calls on that model. When a change needs it, recalculate passes the canvas
 * size, bounded to the window maximum, to the model, has the model rebuild its view and repaints
 * the parent frame, and that repaint reaches paint here. The canvas registers itself as its own
 * key, mouse and motion listener, so key input arrives only while the canvas has keyboard focus.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.tools.MathUtil;
import de.selvodor.tools.log.Logger;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

/**
 * Zeichenfläche für die Anzeige der Aventurien-Karte.
 *
 */
public class AventuriaMapCanvas extends Canvas implements KeyListener, MouseMotionListener, MouseListener
{
  private static final long serialVersionUID = 1L;
	private static Logger logger = DSATool.getLogger();

  /**
   * Upper limit both for the size handed to the model and for the value that getMaximumSize
   * reports.
   */
  static final int WINDOW_MAX_WIDTH = 500; 
  static final int WINDOW_MAX_HEIGHT = 500;

  private JFrame parent;
	private AventuriaMapUIModel map;

	public AventuriaMapCanvas(JFrame parent, AventuriaMapUIModel map)
	{
		this.parent = parent;
	  this.map = map;
	  
    setSize(WINDOW_MAX_WIDTH, WINDOW_MAX_HEIGHT);

    addKeyListener(this);
    addMouseMotionListener(this);
    addMouseListener(this);
	}

  /* 
   * @see java.awt.Canvas#paint(java.awt.Graphics)
   */
	@Override
	public void paint(Graphics g)
	{
	  // Only draws the model's current image at the origin, without an image observer; building
	  // that image is left to map.recalculate.
	  g.drawImage(map.getDisplay(), 0, 0, null);
	}


  /**
   * Passt die Kartengröße an die Zeichenfläche an und zeichnet neu.
   */
	public void recalculate()
	{
	  if (null != map)
	  {
      Dimension size = this.getSize();
	    // Width and height are passed through MathUtil.bound with the range 0 to the window
	    // maximum before the model sees them.
	    size.width = MathUtil.bound((int)size.getWidth(), 0, WINDOW_MAX_WIDTH);
	    size.height = MathUtil.bound((int)size.getHeight(), 0, WINDOW_MAX_HEIGHT);
	    
	    map.setSize(size);
      // Runs after setSize, so the model rebuilds its image for the new bounded size.
      map.recalculate();
	  }
	  
	  if (null != parent)
	  {
		  // Repaints the whole frame rather than only the canvas; with a null parent the model is
		  // still updated, but nothing is redrawn here.
		  parent.repaint();
	  }
	}

	/* 
   * @see java.awt.Component#getPreferredSize()
   */
	@Override
	public Dimension getPreferredSize()
	{
	  Dimension size;
	  
	  if (null == map)
		{
			// Without a model, the preferred size falls back to the 500x500 maximum; otherwise it
			// follows the model's own size.
			size = getMaximumSize();
		}
		else
		{
			size = map.getSize();
	  }
	  
		return size;
	}

  /* 
   * @see java.awt.Component#getMaximumSize()
   */
  @Override
  public Dimension getMaximumSize()
	{
		return new Dimension(WINDOW_MAX_WIDTH, WINDOW_MAX_HEIGHT);
	}

  /* 
   * @see java.awt.Component#getMinimumSize()
   */
	@Override
	public Dimension getMinimumSize()
	{
		return new Dimension(50, 50);
	}

  /* 
   * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
   */
  @Override
  public void keyPressed(KeyEvent e)
  {
    logger.debug("KeyTyped: keyChar=" + e.getKeyChar() + ", keyCode=" + e.getKeyCode());
    // Stays false unless a handled key reports a change, so other keys cause no recalculation or
    // repaint; for the arrow keys the boolean returned by the model decides.
    boolean recalculate = false;
    if (null != map)
    {
	    switch (e.getKeyCode())
	    {
				case KeyEvent.VK_LEFT: // Pfeiltaste links
				{
		    	// Arrow keys work like this: Shift adjusts the selected patch through index 0 for
		    	// left/right and 1 for up/down, and Ctrl through 2 and 3, by MODIFY_STEP with the
		    	// arrow's sign; with no modifier the hotspot moves by one unit. Shift is tested
		    	// first, so Shift+Ctrl acts like Shift alone.
		    	if (e.isShiftDown())
		    	{
		    		recalculate = map.modifySelectedPatch(0, -AventuriaMapUIModel.MODIFY_STEP);
		    	}
		    	else if (e.isControlDown())
		    	{
		    		recalculate = map.modifySelectedPatch(2, -AventuriaMapUIModel.MODIFY_STEP);
		    	}
		    	else
		    	{
		    		recalculate = map.moveHotspot(-1, 0);
		    	}
					break;
					} 
	        case KeyEvent.VK_RIGHT: // Pfeiltaste rechts
	        {
	        	if (e.isShiftDown())
	        	{
	        		recalculate = map.modifySelectedPatch(0, AventuriaMapUIModel.MODIFY_STEP);
	        	}
	        	else if (e.isControlDown())
	        	{
	        		recalculate = map.modifySelectedPatch(2, AventuriaMapUIModel.MODIFY_STEP);
	        	}
	        	else
	        	{
	        		recalculate = map.moveHotspot(1, 0);
	        	}
	        	break;
	        } 
	        case KeyEvent.VK_UP: // Pfeiltaste oben
	        {
		    	  if (e.isShiftDown())
		    	  {
		    	  	recalculate = map.modifySelectedPatch(1, -AventuriaMapUIModel.MODIFY_STEP);
		    	  }
		    	  else if (e.isControlDown())
		    	  {
		    	  	recalculate = map.modifySelectedPatch(3, -AventuriaMapUIModel.MODIFY_STEP);
		    	  }
		    	  else
		    	  {
		    	  	recalculate = map.moveHotspot(0, -1);
		    	  }
		    	  break;
		      }	 
	        case KeyEvent.VK_DOWN: // Pfeiltaste unten
	        {
	        	if (e.isShiftDown())
	        	{
	        		recalculate = map.modifySelectedPatch(1, AventuriaMapUIModel.MODIFY_STEP);
	        	}
	        	else if (e.isControlDown())
	        	{
	        		recalculate = map.modifySelectedPatch(3, AventuriaMapUIModel.MODIFY_STEP);
	        	}
	        	else
	        	{
	        		recalculate = map.moveHotspot(0, 1);
	        	}
	        	break;
	        }
	        case KeyEvent.VK_PLUS:     // +
	        {
		      	// Zoom, patch selection and the two display toggles always trigger a
		      	// recalculation, whether or not the model state actually changed.
		      	map.incrementZoomStepIndex();
		      	recalculate = true;
		      	break;
	        }
		      case KeyEvent.VK_MINUS:  // -
		      {
			      map.decrementZoomStepIndex();
			      recalculate = true;
			      break;
		      }
		      case KeyEvent.VK_P: // nächsten Patch auswählen
		      {
			      map.selectNextPatch();
			      recalculate = true;
			      break;
		      }
          case KeyEvent.VK_S: // Sichtbarkeit der Patch-Auswahl (an/aus)
          {
            map.togglePatchSelectionDisplayed();
            recalculate = true;
            break;
          }
	        case KeyEvent.VK_G: // g Grid umschalten
	        {
            map.switchGridState();
            recalculate = true;
            break;
          }
          default: // keine
            {
                // not handled
            }
	    }
	    
	    if (recalculate)
	    {
	      recalculate();
	    }
    }
  }

  /* 
   * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
   */
  @Override
  public void keyReleased(KeyEvent e)
  {
    // nicht behandelt
  }

  /* 
   * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
   */
  @Override
  public void keyTyped(KeyEvent e)
  {
    // nicht behandelt
  }

	/* 
   * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseDragged(MouseEvent e)
  {
    // nicht behandelt
  }

  /* 
   * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseMoved(MouseEvent e)
  {
    // Ignorieren aktueller Mausposition
  }
  
	/* 
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseClicked(MouseEvent e)
  {
		if (null != map)
		{
		  // A click, like entering the canvas, stores the mouse point in the model and rebuilds
		  // the view at once.
		  map.setMousePoint(e.getPoint());
		  recalculate();
		}
  }

  /* 
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseEntered(MouseEvent e)
  {
		if (null != map)
		{
		  map.setMousePoint(e.getPoint());
		  recalculate();
		}
  }

  /* 
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseExited(MouseEvent e)
  {
		if (null != map)
		{
		  // Leaving the canvas clears the stored point to null before recalculating.
		  map.setMousePoint(null);
		  recalculate();
		}
  }

  /* 
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  @Override
  public void mousePressed(MouseEvent e)
  {
    // Ignorieren des Events  
  }

  /* 
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  @Override
  public void mouseReleased(MouseEvent e)
  {
    // Analog zu mousePressed
  }
	
}
