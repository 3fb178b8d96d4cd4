package training.adapter;

/**
 * The screen that lists the self-training templates (ObsaLinFragment), as its adapters and rows
 * hold it; they call it back through that screen's own methods.
 */
public interface ObsaLinCallbacks {
}
