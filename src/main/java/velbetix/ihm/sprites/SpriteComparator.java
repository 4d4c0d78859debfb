/*
 * Orders sprites by ascending altitude; on a tie a front sprite sorts after a non-front one, e.g.
 * both at 3 with the first front gives 1.
 */
package velbetix.ihm.sprites;

import java.util.Comparator;

public class SpriteComparator implements Comparator<Sprite> {

	@Override
	public int compare(Sprite o1, Sprite o2) {
		int dAltitude = o1.getAltitude() - o2.getAltitude();
		if (dAltitude == 0 && o1.isFront() != o2.isFront()) {
			if (o1.isFront()) {
				dAltitude = 1;
			}
			if (o2.isFront()) {
				dAltitude = -1;
			}
		}
		return dAltitude;
	}
}
