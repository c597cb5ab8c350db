/*
 * Switches the camera flash by voice. An Off word sets flash mode off and releases the camera. Any
 * other input opens the camera if needed, sets flash on and starts the preview.
 */
package com.ralvono.dialog;

import android.hardware.Camera;

import com.ralvono.actions.settings.Toggle;

public class Flashlight extends Handler {
	private String[] keywords = new String[] { "be light", "flashlight",
			"flash light", "light on", "lights on", "light+off", "Taschenlampe" };
	/**
	 * Stays open between on and off; turning off releases it and nulls the field so the next
	 * request reopens it.
	 */
	private Camera _camera;

	/**
	 * Turning off takes the camera held since turning on (or opens it), sets the flash mode off
	 * and releases it.
	 */
	public boolean handle(String input) throws Exception {
		if (matchWords(input, Toggle.Off)) {
			if (_camera == null) _camera = Camera.open();
			Camera.Parameters params = _camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			_camera.setParameters(params);
			_camera.release();
			_camera = null;
			say("Lights off");
		} else {
			if (_camera == null) _camera = Camera.open();
			// Fixed false, so the preview and autofocus block is skipped and the else branch
			// starts the preview after flash mode is set on.
			boolean samsungHack = false;
			try {
				if(samsungHack)_camera.startPreview();
				if(samsungHack)_camera.autoFocus(new Camera.AutoFocusCallback() {
					public void onAutoFocus(boolean success, Camera camera) {
					}
				});
			} catch (Exception ex) {
			}
			Camera.Parameters params = _camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			_camera.setParameters(params);
			if(samsungHack){
				params = _camera.getParameters();
				params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				_camera.setParameters(params);
			}else
			_camera.startPreview();

			say("There shall be light");
		}
		return true;
	}

	public String[] getKeywords() {

		return keywords;
	}

	public String getHelpMessage() {
		return null;
	}
}
