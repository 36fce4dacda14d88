/*
 * Renders one of three pieces of choice UI picked by kind: a leading "none" label row and a
 * leading "Off" mode row for lazy lists, and the full choice screen, which the secondary
 * constructor selects with kind 2. Nothing is stored here; everything shown is read from model.
 * Every user action is an EventAction that pairs onSelect with a fixed integer code, so the
 * receiver tells events apart by that code. Each branch casts scope and model to the type it
 * needs, so kind must agree with what is passed in.
 */
package app.ui.choice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ChoiceUiState
import app.model.LabelOption
import app.model.ModeOption
import app.support.ChoiceHeader
import app.support.ItemCard
import app.support.ModeItemCard
import app.support.SelectorRow
import app.support.SubmitButton
import app.support.SummaryCard
import app.support.screenPadding
import app.ui.actions.EventAction
import com.live.caption.live.subtitle.R

/**
 * kind picks the branch in invoke: 0 and 1 expect a LazyItemScope and a nullable selected option
 * as model, and any other value expects an AnimatedVisibilityScope and a ChoiceUiState.
 */
class AnimatedChoiceContent(val kind: Int, val onSelect: (Any?) -> Unit, val model: Any?) {

    /**
     * Builds the screen variant, and taking a ChoiceUiState here means the model cast in the else
     * branch succeeds.
     */
    constructor(onSelect: (Any?) -> Unit, model: ChoiceUiState) : this(2, onSelect, model)

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when kind and the passed scope do not agree.
                scope as LazyItemScope
                // The "none" entry is selected while no label is chosen
                ItemCard(
                    null,
                    (model as LabelOption?) == null,
                    LabelOption(stringResource(R.string.none_option), ""),
                    remember(onSelect) { EventAction(onSelect, 1) }
                )
            }
            1 -> {
                scope as LazyItemScope
                // Works like the label row: the fixed Off option counts as selected while model is
                // null, and tapping it sends code 6.
                ModeItemCard(
                    null,
                    (model as ModeOption?) == null,
                    ModeOption("Off", "", 48, ""),
                    remember(onSelect) { EventAction(onSelect, 6) }
                )
            }
            else -> {
                scope as AnimatedVisibilityScope
                val state = model as ChoiceUiState
                Column(
                    modifier = Modifier.fillMaxSize().screenPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each action is remembered with onSelect as the key, so recomposition reuses
                    // the same EventAction until the callback changes. The header sends codes 7
                    // and 8 and reflects the busy flag.
                    ChoiceHeader(
                        remember(onSelect) { EventAction(onSelect, 7) },
                        remember(onSelect) { EventAction(onSelect, 8) },
                        state.isBusy
                    )
                    // Only the body below the header scrolls. spacedBy(32.dp) adds 32dp between
                    // each child, so the summary starts 4 + 32 = 36dp below the top of the scroll
                    // area.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(32.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(Modifier.height(4.dp))
                        SummaryCard(
                            state.title,
                            state.description,
                            state.subtitle,
                            state.footer,
                            Modifier.padding(horizontal = 20.dp)
                        )
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.choice_section_title),
                                color = colorResource(R.color.section_title_color),
                                fontSize = 25.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_semibold))
                            )
                            // Each selector shows the chosen option's name, or the none string
                            // when that option is null. Tapping sends code 9 for mode and 10 for
                            // label.
                            SelectorRow(
                                Modifier.fillMaxWidth(),
                                stringResource(R.string.mode_label),
                                state.modeOption?.name ?: stringResource(R.string.none_option),
                                remember(onSelect) { EventAction(onSelect, 9) }
                            )
                            SelectorRow(
                                Modifier.fillMaxWidth(),
                                stringResource(R.string.label_selector),
                                state.labelOption?.name ?: stringResource(R.string.none_option),
                                remember(onSelect) { EventAction(onSelect, 10) }
                            )
                        }
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Submit is enabled only when the state allows submitting and nothing
                            // is in progress, so with canSubmit true and isBusy true the button
                            // stays disabled. A press sends code 11.
                            SubmitButton(
                                Modifier.fillMaxWidth(),
                                remember(onSelect) { EventAction(onSelect, 11) },
                                state.canSubmit && !state.isBusy
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                    }
                }
            }
        }
    }
}
