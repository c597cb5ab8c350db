/*
 * Runs one multiple-choice question at a time. A constructor stops any earlier Choice, stores
 * itself in me and becomes the active handler, then may speak and show the options. The answer
 * comes either as speech through handle, fuzzy-matched with EditDistance, or as a tap through
 * onClick. Both call stop before handing the result to the Choosable, so this choice is already
 * over when chosen runs.
 */
package com.ralvono.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ralvono.util.EditDistance;
import com.ralvono.util.lang.EN;
import com.ralvono.voice.Debugger;
import com.ralvono.voice.Speech;

import java.util.Collection;
import java.util.Vector;

/**
 * Offers options by voice and as a list dialog, and hands the closest match of the next utterance,
 * or the tapped item, to its Choosable. An utterance that matches nothing ends the choice and goes
 * on to the other handlers.
 */
public class Choice extends Handler implements DialogInterface.OnClickListener {

	public interface Choosable {
		void chosen(String choice, String input, String question);
	}

	/**
	 * The choice waiting for an answer, if any.
	 */
	public static Choice me;
	/**
	 * The list dialog of the choice in me, while it is shown.
	 */
	public static AlertDialog dialog;

	private final Choosable choosable;
	private final String question;
	private final Vector<String> options;
	/**
	 * Everything an answer may name, the options included; searched when no option matches.
	 */
	private final Collection<String> all;

	/**
	 * Speaks the question and the options and shows them in a list dialog.
	 * 
	 * @param all
	 *            all answers that count, e.g. every contact name when the options are the likely
	 *            few
	 * @param translate
	 *            whether the question is translated from English for other languages
	 */
	public Choice(Choosable choosable, String question, Vector<String> options, Collection<String> all, boolean translate) {
		this(choosable, question, options, all);
		Speech.say(question, translate);
		// Only the question may be translated; the options are spoken as they are.
		if (options.size() > 0) Speech.say(String.join(", ", options), false);
		showDialog();
	}

	/**
	 * Only listens: the caller shows and speaks the options itself.
	 */
	public Choice(Choosable choosable, String[] options) {
		this(choosable, "", toVector(options), null);
	}

	private Choice(Choosable choosable, String question, Vector<String> options, Collection<String> all) {
		// Only one choice listens at a time, so an older one is closed along with its dialog.
		if (me != null) me.stop();
		this.choosable = choosable;
		this.question = question;
		// A copy is kept, so later changes to the caller's vector cannot shift the indexes that
		// onClick reads.
		this.options = new Vector<String>(options);
		this.all = all;
		me = this;
		setActive();
	}

	public static void choose(Choosable choosable, String question, Vector<String> options) {
		new Choice(choosable, question, options, options, true);
	}

	private static Vector<String> toVector(String[] options) {
		Vector<String> v = new Vector<String>();
		for (String o : options)
			v.add(o);
		return v;
	}

	private void showDialog() {
		if (bot == null) return;
		final String[] items = options.toArray(new String[options.size()]);
		final Choice choice = this;
		bot.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// stopped before the dialog could be shown
					if (me != choice) return;
					dialog = new AlertDialog.Builder(bot).setTitle(question).setItems(items, choice).create();
					dialog.setCancelable(true);
					dialog.show();
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		});
	}

	@Override
	public boolean handle(String input) throws Exception {
		Debugger.log(EN.CHOICE_SPOKEN_FOR + input);
		String best = EditDistance.FindBest(options, input);
		// Options are tried before the fallback collection, so an option wins over an equally
		// close entry in all.
		if (best == null && all != null) best = EditDistance.FindBest(all, input);
		// Stopping before either outcome means an unmatched utterance also ends the choice.
		stop();
		if (best == null) {
			popup(String.format(EN.CHOICE_NO_MATCH, input));
			// CONTINUE sends the unmatched input on to the other handlers as an ordinary request.
			return CONTINUE;
		}
		popup(String.format(EN.CHOICE_CHOSEN, best));
		choosable.chosen(best, input, question);
		return STOP_HERE;
	}

	/**
	 * A tapped item; answered off the UI thread, since choosables may go online.
	 */
	@Override
	public void onClick(DialogInterface d, int which) {
		// which is the tapped item's index into options; values out of range are ignored.
		if (which < 0 || which >= options.size()) return;
		final String choice = options.get(which);
		Debugger.log(EN.CHOICE_CLICK_FOR + choice);
		popup(String.format(EN.CHOICE_CLICKED, choice));
		stop();
		new Thread(new Runnable() {
			public void run() {
				try {
					// The tapped text is passed both as the choice and as the input.
					choosable.chosen(choice, choice, question);
				} catch (Exception e) {
					Debugger.error(e);
				}
			}
		}).start();
	}

	public static boolean isvisible() {
		return dialog != null && dialog.isShowing();
	}

	/**
	 * Ends this choice: closes its dialog and leaves the answer chain.
	 */
	public void stop() {
		// Only the current choice clears me and the shared dialog; a choice that is no longer
		// current just leaves the chain.
		if (me == this) {
			me = null;
			// Taking the dialog into a local before clearing the field lets the UI-thread runnable
			// dismiss exactly this dialog.
			final AlertDialog d = dialog;
			dialog = null;
			if (d != null && bot != null) bot.runOnUiThread(new Runnable() {
				public void run() {
					try {
						d.dismiss();
					} catch (Exception e) {
					}
				}
			});
		}
		if (activeHandler == this) setInActive();
		done();
	}

	@Override
	public String[] getKeywords() {
		return options.toArray(new String[options.size()]);
	}

	@Override
	public String getHelpMessage() {
		return EN.HELP_Choice + String.join(" or ", options) + EN.IN_ORDER_TO_MAKE_A_CHOICE;
	}
}
