package app.web;

import android.webkit.ValueCallback;

import j3.FixedList;
import j3.FixedLists;

import n0.PlayerImpl;

import v1.ControllerInfo;
import v1.MediaSessionStub;
import v1.PlayerWrapper;
import v1.SessionTask;

/**
 * Carries a target and a flag into deferred media work. As a SessionTask, seekTo sets media items
 * on the stub; as an ItemConsumer, accept hands a media list to the player. With kind 1, target is
 * a single entry wrapped into a list; otherwise target must already be a FixedList.
 */
public final class ResultForwarder implements SessionTask, h0.ItemConsumer {
	public final Object target;

   public final boolean flag;

	public final int kind;

	public ResultForwarder(Object target, boolean flag, int kind) {
		this.kind = kind;
		this.target = target;
      this.flag = flag;
   }

	@Override
	public Object seekTo(MediaSessionStub stub, ControllerInfo controller, int seq) {
		switch (kind) {
			case 1: {
				FixedList list = FixedLists.of((e0.MediaEntry) target);
				boolean flag = this.flag;
				// When flag is true, index -1 and position -9223372036854775807 (Long.MIN_VALUE +
				// 1) are passed instead of the player's current index and position.
				return stub.setMediaItems(controller, list, flag ? -1 : stub.playerWrapper.getCurrentMediaItemIndex(), flag ? -9223372036854775807L : stub.playerWrapper.getCurrentPosition());
			}
			default: {
				boolean flag = this.flag;
				int index = flag ? -1 : stub.playerWrapper.getCurrentMediaItemIndex();
				long pos = flag ? -9223372036854775807L : stub.playerWrapper.getCurrentPosition();
				return stub.setMediaItems(controller, (FixedList) target, index, pos);
			}
		}
	}

	@Override
	public void accept(Object item) {
		// The item must be a PlayerWrapper whose player is a PlayerImpl; otherwise these casts
		// throw ClassCastException.
		j2.DelegatingPlayer fw = (PlayerWrapper) item;
		e0.MediaList list = (e0.MediaList) target;
		boolean flag = this.flag;
		((PlayerImpl) fw.player).setMediaList(list, flag);
	}

    /**
     * Fixes kind at 0, so seekTo takes the default branch with the callback as target.
     */
    public ResultForwarder(boolean flag, ValueCallback callback) {
	   this.kind = 0;
		this.flag = flag;
		this.target = callback;
	}
}
