package oracle.sysman.vto.vtol;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;

/*
 For time representation on units of hour and minute.
 Once you create an object of ClockWnd, you can call methods 
 getHour, setHour, getMinute, setMinute to get or alter its content.
 To allow the content to be edited, call setEnabled(true);
 If you want to be told about the values the user sets by dragging a hand,
 you can implement ClockListener and register that to a ClockWnd object. When the
 user moves a hand on ClockWnd, a ClockEvent will be dispatched to the listener.
*/
public class ClockWnd extends EwtContainer
{
  private Dimension        offscreensize;
  private Graphics         offgraphics = null;
  private Image            offscreen   = null;
  private Vector           listeners = new Vector();
  private static double    TWOPI = 6.283185307179586;
  private static double    RADIAN = 0.017453292;
  private int              m_hour, m_minute;
  private Rectangle        minute_rect;    // Rectangle used for mouse tracking
  private Rectangle        hour_rect;
  private boolean          m_bTrackMin;    // Tracking minute hand?
  private boolean          m_bTrackHour;   // Tracking hour hand?
  private boolean          m_enabled = true;
  private Color            m_color = Color.black;

  public ClockWnd() 
  {
    // Only with these masks set do processMouseEvent and processMouseMotionEvent receive events,
    // even when no listener is registered.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | 
                 AWTEvent.MOUSE_MOTION_EVENT_MASK);
    m_hour = 12;
    m_minute = 30;
    m_bTrackMin = false;
    m_bTrackHour = false; 
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  /**
   * Specify an object that will be notified of ClockEvent
   * @see ClockEvent
   * @see ClockListener
   */
  public void addClockListener(ClockListener listener)
  {
    listeners.addElement((Object)listener);
  }

  /* Compute the angle where a Point lies
   * use the atan2() to do that
   */
  private synchronized int degreeOfPoint(int x, int y)
  {
    Dimension d = getSize();
    double fdeg=Math.atan2(x - d.width / 2, d.height / 2 - y);
    int idegree = (int)(fdeg / RADIAN);  // Convert to degree
    // atan2 gives -180..180; a negative angle is moved into 180..359, e.g. -90 (9 o'clock) becomes
    // 270.
    if (idegree < 0) idegree = 180 - Math.abs(idegree) + 180;
    return idegree;
  }

  /**
   * Each listener gets a new ClockEvent carrying only this source; listeners read the new value
   * through getHour and getMinute.
   */
  private void dispatchEvent()
  {
    Object      listener;
    ClockEvent  event;

    Enumeration enumv = listeners.elements();
    while (enumv.hasMoreElements())
    {
      listener = enumv.nextElement();
      event = new ClockEvent(this, "ClockEvent");
      ((ClockListener)listener).clockEventIssued(event);
    }
  }

  /* Draw the clock face with 12 markers
   */
  private void drawClockFace(Graphics g)
  {
    int mradi, xm, ym;

    Dimension d = getSize();
    // The radius comes from the smaller side so the face stays round and inside the component.
    if( d.width > d.height ) mradi = d.height; 
    else                     mradi = d.width;
    int clock_radi = mradi/2 - 5;       // Allow some margin
    int clock_cx   = d.width/2;         // Clock center
    int clock_cy   = d.height/2;        // Clock center

    for( int loop = 0; loop < 12; loop ++)
    {
      xm = clock_cx + (int)(Math.sin( TWOPI * loop / 12) * clock_radi);
      ym = clock_cy + (int)(-Math.cos( TWOPI * loop / 12) * clock_radi);
      // Square markers at 12, 3, 6 and 9, round ones elsewhere.
      if(( loop == 0 )||( loop == 3 )||( loop == 6 )||( loop == 9 ))
         g.drawRect(xm-5, ym-5, 5, 5);
      else
         g.drawOval(xm-5, ym-5, 5, 5);
    }
  }

  /* Draw the clock hand
   * bMinute = TRUE to draw minute, FALSE to draw hour hand
   * nTail   = length of the tail of the hand specified as a ratio to hand length.
   *           1 = full tail, 2 = half tail, 4 = quarter tail, etc.
   * angle = in degrees
   */
  private void drawHand(Graphics g, boolean bMinute, int nTail, int angle)
  {
    int mradi;
    int clock_radi;

    Dimension d = getSize();
    if( d.width > d.height ) mradi = d.height; 
    else                     mradi = d.width;
    // Minute hand reaches the face radius; hour hand is half as long (a quarter of the smaller
    // side).
    if( bMinute )
      clock_radi = mradi/2 - 5;       // Allow some margin
    else
      clock_radi = mradi/4;

    int     xArray[] = new int[4];
    int     yArray[] = new int[4];

    Point[] pt;
    pt = new Point[4];
    for(int loop = 0; loop < 4; loop ++ )
      pt[loop] = new Point(0,0);
    // [for example, we want to draw a hand
    //  angle before conversion == 135 => the hand looks like:
    //           pt[0]
    //           .   
    //        .      . 
    //     .           . 
    //    .             .
    //   .               . 
    // pt[1]             . pt[3]
    //                 .
    //               .
    //             pt[2]
    // ]
    double fv = (angle) * RADIAN;
    pt[0].x = (int)( clock_radi * Math.sin( fv ));
    pt[0].y = (int)(-clock_radi * Math.cos( fv ));
    // The tail point is the tip reflected through the center and divided by nTail. pt[1] and pt[3]
    // are the tail vector turned by plus and minus 90 degrees, so the diamond's half width equals
    // the tail length. Example: radius 100, angle 90, nTail 4 gives tip (100,0), tail (-25,0),
    // sides (0,-25) and (0,25), all before moving to the center.
    pt[2].x = -pt[0].x/nTail;
    pt[2].y = -pt[0].y/nTail;
    pt[1].x = -pt[2].y;
    pt[1].y = pt[2].x;
    pt[3].x = -pt[1].x;
    pt[3].y = -pt[1].y;
    pt[0].x += d.width/2;
    pt[0].y += d.height/2;
    pt[2].x += d.width/2;
    pt[2].y += d.height/2;
    pt[1].x += d.width/2;
    pt[1].y += d.height/2;
    pt[3].x += d.width/2;
    pt[3].y += d.height/2;

    // Collect coord in one place
    xArray[0] = pt[0].x; yArray[0] = pt[0].y;
    xArray[1] = pt[1].x; yArray[1] = pt[1].y;
    xArray[2] = pt[2].x; yArray[2] = pt[2].y;
    xArray[3] = pt[3].x; yArray[3] = pt[3].y;

    Polygon poly = new Polygon( xArray, yArray, 4 );
    // The bounds stored here are what onMouseDown hit-tests, so a hand can only be grabbed after
    // it has been painted once.
    if (bMinute)   // Set tracking rectangle
      minute_rect = poly.getBounds();
    else
      hour_rect = poly.getBounds();

    g.setColor( Color.white );
    g.drawPolygon( xArray, yArray, 4 );
    g.setColor( m_color );
    g.fillPolygon( xArray, yArray, 4 );
  }

  public synchronized int getHour()
  {
    return m_hour;
  }

  public synchronized int getMinute()
  {
    return m_minute;
  }

  /**
   * Begin its tracking mode
   */
  private void onMouseDown(int x, int y)
  {
    if (!m_enabled)
       return;
    // Which hand, minute or hour?
    if (m_bTrackMin = minute_rect.contains(x, y));
    else m_bTrackHour = hour_rect.contains(x, y);
  }

  /**
   * Draw the hand for visually display on the user dragging the mouse on the
   * hand.
   */
  private void onMouseDrag(int x, int y)
  {
    if (!m_enabled)
       return;
    if( m_bTrackMin )
    {
      rotateHand(true, x, y);
    }
    else if( m_bTrackHour )
    {
      rotateHand(false, x, y);
    }
  }

  /**
   * Mouse released: stop tracking either hand
   */
  private void onMouseUp(int x, int y)
  {
    // Any button release ends tracking, while only a left-button press starts it.
    m_bTrackMin = m_bTrackHour = false;
  }

  public void paint(Graphics g)
  {
    // Painting goes through update so both paths use the offscreen image.
    update(g);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if ((e.getID() == MouseEvent.MOUSE_PRESSED) && ((e.getModifiers() & InputEvent.BUTTON1_MASK) > 0))
        onMouseDown(e.getX(), e.getY());
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
        onMouseUp(e.getX(), e.getY());
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    if (e.getID() == MouseEvent.MOUSE_DRAGGED)
      onMouseDrag(e.getX(), e.getY());
  }

  private synchronized void rotateHand(boolean bMinute, int x, int y)
  {
    if (!m_enabled)
       return;
    // Should only be called when the user is dragging the mouse over hand
    if (!(m_bTrackMin || m_bTrackHour))
      return;
    int degree = degreeOfPoint(x, y);
    // 0..359 degrees give minutes 0..59 (359/6 = 59) or hours 0..11, with 0 shown as 12.
    if( m_bTrackMin )
       m_minute = (int)(degree/6);
    else 
    {
       m_hour = (int)(degree/30);
       if( m_hour == 0 ) m_hour = 12;
    }
    // Values are stored and a repaint is queued before listeners are told, so a listener reading
    // getHour or getMinute sees the new time.
    repaint();
    dispatchEvent();
  }

  /**
   * Specify whether this clock value is editable.
   * @param b Make it editable when TRUE, and doesn't allow editing when FALSE
   */
  public synchronized void setEnabled(boolean b)
  {
    m_enabled = b;
    if (m_enabled)
      setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    else
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    repaint();
  }

  public synchronized void setHour(int h)
  {
    setTime(h, m_minute);
  }

  public synchronized void setMinute(int m)
  {
    setTime(m_hour, m);
  }

  /**
   * Set the time on the clock. The hour is taken when between 1 and 24
   * (hours past 12 are shown on the 12 hour face), the minute when between
   * 0 and 59; a minute of 60 advances the hour and sets the minute to 0.
   *
   * You can see the latest value by calling getHour or getMinute.
   */
  public synchronized void setTime(int h, int m)
  {
    // Out-of-range values are ignored, leaving the old field. A minute of 60 sets the minute to 0
    // even if the incremented hour then falls outside 1..24 and is dropped, e.g. h = 24, m = 60.
    if( (m>=0) && (m<60) )
        m_minute = m;
    else if( m == 60 )
    {
        h ++;
        m_minute = 0;
    }
    if( (h>0) && (h<25) )
    {
        // Example: 13 becomes 1, 24 becomes 12.
        if( h > 12 ) h -= 12;
        m_hour = h;
    }
    repaint();
  }

  /* Main update method of the component
   */
  public void update(Graphics g)
  {
    // clock face, then the hands on the clock
    Dimension d = getSize();
    // The offscreen buffer is rebuilt only when the size changes; drawing into it first and
    // copying once avoids flicker.
    if ((offscreen == null) || (d.width != offscreensize.width) || (d.height != offscreensize.height))
    {
      offscreen = createImage(d.width, d.height);
      offscreensize = d;
      offgraphics = offscreen.getGraphics();
    }

    // The drawing color follows the enabled state on every paint, so setEnabled only has to
    // repaint.
    if( m_enabled ) m_color = Color.black;
    else            m_color = new Color(0x90, 0x90, 0x90);
    offgraphics.setColor( Color.lightGray );
    offgraphics.fillRect(0, 0, d.width, d.height);       // Clear screen
    offgraphics.setColor( m_color );

    drawClockFace( offgraphics );  // Draw clock face with markers
    // The hour hand advances half a degree per minute, e.g. 3:30 is 90 + 15 = 105 degrees.
    drawHand(offgraphics, false, 4, m_hour * 30 + m_minute/2);  // hour hand
    drawHand(offgraphics, true, 8, m_minute * 6);              // minute hand
    g.drawImage(offscreen, 0, 0, this);

  }
}
