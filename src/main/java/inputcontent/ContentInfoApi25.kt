package inputcontent

/** The content info of a committed input content on API 25 and above. */
typealias ContentInfoApi25 = android.view.inputmethod.InputContentInfo
