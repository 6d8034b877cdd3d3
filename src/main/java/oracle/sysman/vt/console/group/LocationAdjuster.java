package oracle.sysman.vt.console.group;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Arrow keys on the group map: with Ctrl the selected member moves 5 pixels that way (the new
 * place is returned); otherwise the selection goes to the nearest member that way (or, with
 * nothing selected, to the first member).
 */
class LocationAdjuster
{
	private static final int STEP = 5;

	/**
	 * One shared instance; it holds no state.
	 */
	private static LocationAdjuster s_adjuster = new LocationAdjuster();

	static LocationAdjuster getLocationAdjuster()
	{
		return s_adjuster;
	}

	/**
	 * The result is a Point for a Ctrl move, the newly selected GroupDisplayItem, or null when
	 * nothing changes.
	 */
	Object handleKeyEvent(Vector members, GroupDisplayItem selected, KeyEvent evt)
	{
		if (members == null || members.isEmpty())
			return null;
		// With nothing selected, any key, even a non-arrow one, selects the first member.
		if (selected == null)
			return members.elementAt(0);
		int dx = 0, dy = 0;
		switch (evt.getKeyCode())
		{
			case KeyEvent.VK_LEFT:  dx = -1; break;
			case KeyEvent.VK_RIGHT: dx = 1; break;
			case KeyEvent.VK_UP:    dy = -1; break;
			case KeyEvent.VK_DOWN:  dy = 1; break;
			default: return null;
		}
		Point from = selected.getLocation();
		if (evt.isControlDown())
			return new Point(Math.max(0, from.x + dx * STEP), Math.max(0, from.y + dy * STEP));

		GroupDisplayItem best = null;
		long bestDist = Long.MAX_VALUE;
		for (int i = 0; i < members.size(); i++)
		{
			GroupDisplayItem item = (GroupDisplayItem) members.elementAt(i);
			Point p = item.getLocation();
			// "ahead" is the offset along the key's direction. Only members strictly ahead count,
			// so for Right a member at the same x is skipped.
			int ahead = (p.x - from.x) * dx + (p.y - from.y) * dy;
			if (item == selected || ahead <= 0)
				continue;
			// The squared distance is computed in long to avoid int overflow. On a tie, the
			// earlier member in vector order wins; with nothing ahead, the result is null.
			long dist = (long) (p.x - from.x) * (p.x - from.x) + (long) (p.y - from.y) * (p.y - from.y);
			if (dist < bestDist)
			{
				bestDist = dist;
				best = item;
			}
		}
		return best;
	}
}
