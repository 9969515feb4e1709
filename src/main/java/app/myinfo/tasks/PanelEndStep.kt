package app.myinfo.tasks

import app.panel.ui.EndType
import com.callenia.run2gather.ui.panel.PanelJoinViewModel

/** The panel join's next step under the name the my-info handler uses (FragmentActionHandler mode 3). */
fun PanelJoinViewModel.updateEndType(type: EndType) = setStep(type)
