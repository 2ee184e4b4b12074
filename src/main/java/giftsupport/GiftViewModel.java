package giftsupport;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

/** The gift animation screen's view model: the base one's loading, failure and toast streams. */
public final class GiftViewModel extends OzoBaseVM {
}
