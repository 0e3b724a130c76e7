// Stand-in for the cocos2d-android engine: plain state and logic, nothing is drawn.
package org.cocos2d.sound;

import java.util.HashMap;

import android.content.Context;
import android.media.SoundPool;

/** Plays raw resources through a SoundPool, loading each once. */
public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void playEffect(Context context, int resId) {
		Integer id = sounds.get(resId);
		if (id == null) {
			id = pool.load(context, resId, 1);
			sounds.put(resId, id);
		}
		pool.play(id, 1, 1, 1, 0, 1);
	}

	public void realesSound(int resId) {
		Integer id = sounds.remove(resId);
		if (id != null)
			pool.unload(id);
	}

	public void resumeSound() {
		pool.autoResume();
	}
}
