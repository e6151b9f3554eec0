package com.calnozo.pizza.sounds;

import com.calnozo.pizza.c2m.C2MValues;
import com.calnozo.pizza.main.MainActivity;

import javax.microedition.media.Control;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Music and sound effects through MMAPI, from the WAV files /<name>.wav. The music loops and
 * follows the "music_on" preference; effects follow "sound_on" and
 * C2MValues.PLAY_SOUND_EFFECTS. A player that cannot be opened or started, as on a machine with no
 * sound device, is dropped without stopping the game.
 */
public class MenuMusic {

	private MainActivity activity;
	private int music_volume;
	private int effect_volume;
	private String track;
	private Player music;

	/**
	 * The volumes run from 0 to 100. The first track is the one of the screen the game is on.
	 */
	public MenuMusic(MainActivity activity, int music_volume, int effect_volume) {
		this.activity = activity;
		this.music_volume = music_volume;
		this.effect_volume = effect_volume;
		if (activity.getState() == MainActivity.State.KITCHEN || activity.getState() == MainActivity.State.MAP) {
			track = "mainloop";
		} else {
			track = "pizza_openingscreen_music_j2me";
		}
	}

	/**
	 * Starts the current track if music is on and it is not already playing.
	 */
	public void startMusic() {
		if (music != null || !activity.getSharedPref().getBoolean("music_on", true)) {
			return;
		}
		music = open(track, music_volume);
		if (music != null) {
			try {
				music.setLoopCount(-1);
				music.start();
			} catch (Exception e) {
				stopMusic();
			}
		}
	}

	public void stopMusic() {
		if (music != null) {
			try {
				music.close();
			} catch (Exception e) {
			}
			music = null;
		}
	}

	public void kill() {
		stopMusic();
	}

	/**
	 * Changes the track; it plays at once if music is on.
	 */
	public void playMusic(String track) {
		this.track = track;
		stopMusic();
		startMusic();
	}

	public void playEffect(String name) {
		if (!C2MValues.PLAY_SOUND_EFFECTS || !activity.getSharedPref().getBoolean("sound_on", true)) {
			return;
		}
		Player effect = open(name, effect_volume);
		if (effect != null) {
			try {
				effect.start();
			} catch (Exception e) {
				effect.close();
			}
		}
	}

	public void playVictory() {
		playEffect("victory");
	}

	private Player open(String name, int volume) {
		try {
			Player player = Manager.createPlayer(getClass().getResourceAsStream("/" + name + ".wav"), "audio/x-wav");
			player.realize();
			Control control = player.getControl("VolumeControl");
			if (control != null) {
				((VolumeControl) control).setLevel(volume);
			}
			return player;
		} catch (Exception e) {
			return null;
		}
	}
}
