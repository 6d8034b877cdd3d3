/*
 * Static helpers that arrange the visible, non-minimized frame windows of a lightweight Desktop.
 * Windows are either cascaded at their preferred sizes or tiled in a near-square grid over the
 * desktop's inner area. Each layout un-maximizes a window before setting its bounds and ends by
 * validating the desktop component. _getDesktopBounds supplies the area inside the desktop's
 * insets, and _getTileCount counts the windows eligible for tiling so the grid can be sized before
 * any window is placed.
 */
package oracle.sysman.vtt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 *  This utility class provides some static methods to help MDI applications
 *  manage their frames.
 */

public class  MDIUtils
{
   /**
    * Cannot be instantiated; all functionality is static.
    */
   private MDIUtils()
   {
   }

   private static boolean
   _canCascade(LWWindow window)
   {
      // Only frames that are visible and not minimized take part; other window types are left
      // where they are.
      if ((window.getType() == WindowType.FRAME) &&
          ((Component) window).isVisible() && !window.isMinimized())
      {
         return true;
      }

      return false;
   }

   private static boolean
   _canTile(LWWindow window)
   {
      // Same rule as _canCascade; eligible windows are counted by _getTileCount and placed by both
      // tiling methods.
      if ((window.getType() == WindowType.FRAME) &&
          ((Component) window).isVisible() && !window.isMinimized())
      {
         return true;
      }

      return false;
   }

   private static Rectangle
   _getDesktopBounds(Desktop desktop)
   {
      Component desktopComponent = desktop.getDesktopComponent();
      // The bounds' origin is replaced below, so the result is in the desktop's own coordinates.
      // Example: an 800x600 container with insets of 5 on every side gives (5, 5, 790, 590).
      Rectangle r = desktopComponent.getBounds();

      if (desktopComponent instanceof Container)
      {
         Insets insets = ((Container) desktopComponent).getInsets();
         r.x = insets.left;
         r.y = insets.top;
         r.width -= (insets.left + insets.right);
         r.height -= (insets.top + insets.bottom);
      }
      else
         r.y=r.x=0;

      return r;
   }

   private static int
   _getTileCount(Desktop desktop)
   {
      int		tileCount = 0;

      for (Enumeration windows = desktop.getWindows();
            windows.hasMoreElements();)
      {
         LWWindow	window = (LWWindow)windows.nextElement();

         if (_canTile(window))
            ++tileCount;
      }

      return tileCount;
   }

   // If the Window is Maximized, then Restore it.
   private static void
   _restoreWindow(LWWindow window)
   {
      if (window.isMaximized())
         window.setMaximized(false);
   }

   public static void
   cascadeWindows(Desktop desktop, int dx, int dy)
   {
      Rectangle	r		= _getDesktopBounds(desktop);
      int		x		= r.x;
      int		y		= r.y;

      Component desktopComponent = desktop.getDesktopComponent();
      // Holds the AWT tree lock while windows are repositioned, so the component hierarchy cannot
      // change during the loop.
      synchronized (desktopComponent.getTreeLock())
      {
         // Walks the windows from the highest index down to 0.
         for (int index = desktop.getWindowCount() - 1; index >= 0; --index)
         {
            LWWindow window = desktop.getWindow(index);

            if (_canCascade(window))
            {
               // Only the origin is tested, so when the next offset starts past the right or
               // bottom edge the cascade restarts at the top-left corner; a window placed just
               // inside can still extend past the edge.
               if ((x > (r.x + r.width)) || (y > (r.y + r.height)))
               {
                  x = r.x;
                  y = r.y;
               }

               _restoreWindow(window);

               Dimension size = ((Container) window).getPreferredSize();

               ((Component) window).setBounds(x, y, size.width, size.height);

               x += dx;
               y += dy;
            }
         }
      }
      desktopComponent.validate();
   }

   public static void
   tileWindowsHorizontally(Desktop desktop)
   {
      int	tileCount = _getTileCount(desktop);

      if (tileCount == 0)
         return;

      // Grid sizing: cols is the floor of the square root, and leftover windows widen the last
      // rows by one column each. Example: 7 windows gives cols 2, rows 3, extra 1, so rows 0 and 1
      // hold 2 windows and row 2 holds 3. Because extra is always smaller than rows, row 0 never
      // gets an extra column.
      int	cols = (int) Math.sqrt(tileCount);
      int	rows = tileCount / cols;
      int	extra = tileCount - (cols * rows);
      Component	desktopComponent = desktop.getDesktopComponent();
      Rectangle r = _getDesktopBounds(desktop);
      int	col = 0;
      int	row = 0;
      int	colsInCurRow = cols;
      int	windowCount = desktop.getWindowCount();

      for (int index = 0; index < windowCount; ++index)
      {
         LWWindow	window = desktop.getWindow(index);

         if (_canTile(window))
         {
            // Moving to a new row resets the column count, adding one column once the row index
            // reaches rows - extra.
            if (col == colsInCurRow)
            {
               col = 0;
               ++row;
               colsInCurRow = cols;
               if (row >= (rows - extra))
                  ++colsInCurRow;
            }
            // Windows in a row split its width equally; integer division can leave a few pixels
            // unused at the right edge.
            int x = r.x + (col * (r.width / colsInCurRow));
            int w = r.width / colsInCurRow;
            int y = r.y + (row * (r.height / rows));
            int h = r.height / rows;
            _restoreWindow(window);
            ((Component) window).setBounds(x, y, w, h);
            ++col;
         }
      }
      desktopComponent.validate();
   }

   public static void
   tileWindowsVertically(Desktop desktop)
   {
      int	tileCount = _getTileCount(desktop);

      if (tileCount == 0)
         return;

      // Same grid arithmetic as tileWindowsHorizontally, with the axes swapped when bounds are
      // computed below.
      int	cols = (int) Math.sqrt(tileCount);
      int	rows = tileCount / cols;
      int	extra = tileCount - (cols * rows);
      Component	desktopComponent = desktop.getDesktopComponent();
      Rectangle r = _getDesktopBounds(desktop);
      int	col = 0;
      int	row = 0;
      int	colsInCurRow = cols;
      int	windowCount = desktop.getWindowCount();

      for (int index = 0; index < windowCount; ++index)
      {
         LWWindow	window = desktop.getWindow(index);

         if (_canTile(window))
         {
            if (col == colsInCurRow)
            {
               col = 0;
               ++row;
               colsInCurRow = cols;
               if (row >= (rows - extra))
                  ++colsInCurRow;
            }
            // Each "row" here is a vertical strip of the desktop width, and the windows in it are
            // stacked top to bottom at equal heights.
            int x = r.x + (row * (r.width / rows));
            int w = r.width / rows;
            int y = r.y + (col * (r.height / colsInCurRow));
            int h = r.height / colsInCurRow;
            _restoreWindow(window);
            ((Component) window).setBounds(x, y, w, h);
            ++col;
         }
      }
      desktopComponent.validate();
   }

}
