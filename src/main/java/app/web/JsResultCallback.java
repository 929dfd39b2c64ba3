package app.web;

import android.webkit.JsResult;

public final class JsResultCallback {
   public final JsResult result;

   public final int kind;

   public JsResultCallback(JsResult result, int kind) {
	   this.kind = kind;
      this.result = result;
   }

	// Kind 0 always confirms; other kinds confirm or cancel by the boolean value.
	public final void onResult(Object value) {
		switch (this.kind) {
			case 0: {
				// The cast only succeeds for null, the one Void value.
				Void ignored = (Void)value;
				this.result.confirm();
				break;
			}
			default: {
				// Unboxing throws if value is null.
				boolean confirmed = (Boolean)value;
				if (confirmed) {
					this.result.confirm();
				} else {
					this.result.cancel();
				}
			}
		}
	}
}
