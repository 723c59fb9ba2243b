/*
 * Swing icon that fills a 16-pixel arrow pointing north, east, south or west. The constructor
 * builds the four corners once from an east-pointing template by mirroring or swapping
 * coordinates. paintIcon then only fills that polygon at the given offset, in the component's
 * foreground color, or in gray when the component is disabled.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.tools.Assert;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Icon für einen Pfeil in eine der vier Hauptrichtungen.
 */
class ArrowIcon implements Icon
{

  public static final int W = 16;

  private final static int POINTS=4;

  private final static int[] XPOINTS =
  {
    4, 4, 12, 12
  };

  /**
   * With W = 16 the east template is (4,-1), (4,16), (12,8), (12,7): a flat back edge at x = 4 and
   * a tip at x = 12.
   */
  private final static int[] YPOINTS =
  {
    -1, W, W/2, W/2 - 1
  };

  private int[] xPoints = new int[POINTS];
  private int[] yPoints = new int[POINTS];

  /**
   * Ermittelt den Pfeil, der gezeichnet werden soll.
   * @param direction Richtung des Pfeils (SwingConstants.NORTH, EAST, SOUTH oder WEST)
   */
  public ArrowIcon(int direction)
  {
    Assert.assertEquals(POINTS, XPOINTS.length);
    Assert.assertEquals(POINTS, YPOINTS.length);
    switch(direction)
    {
      case SwingConstants.EAST:
        for (int i = 0; i < POINTS; i++)
        {
          xPoints[i] = XPOINTS[i];
          yPoints[i] = YPOINTS[i];
        }
        break;
      case SwingConstants.WEST:
        for (int i = 0; i < POINTS; i++)
        {
          // Mirrors x across the icon width, so the back edge moves to 16 - 4 = 12 and the tip to
          // 16 - 12 = 4.
          xPoints[i] = W - XPOINTS[i];
          yPoints[i] = YPOINTS[i];
        }
        break;
      case SwingConstants.SOUTH:
        for (int i = 0; i < POINTS; i++)
        {
          // Swapping x and y turns the east arrow into one pointing down, with its tip at y = 12.
          xPoints[i] = YPOINTS[i];
          yPoints[i] = XPOINTS[i];
        }
        break;
      case SwingConstants.NORTH:
        for (int i = 0; i < POINTS; i++)
        {
          xPoints[i] = YPOINTS[i];
          yPoints[i] = W - XPOINTS[i];
        }
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
   */
  @Override
  public void paintIcon(Component c, Graphics g, int x, int y)
  {
  	if (c.isEnabled())
  	{
      g.setColor(c.getForeground());
  	}
  	else
  	{
      g.setColor(Color.gray);
  	}
  	
  	// The translation is undone afterwards, so the caller's Graphics origin is unchanged.
  	g.translate(x, y);
    g.fillPolygon(xPoints, yPoints, POINTS);
    g.translate(-x, -y);
  }

  /**
   * @see javax.swing.Icon#getIconHeight()
   */
  @Override
  public int getIconHeight()
  {
    return W;
  }

  /**
   * @see javax.swing.Icon#getIconWidth()
   */
  @Override
  public int getIconWidth()
  {
    return W;
  }
}
