/*
 * Builds the sudoku game screen's info bar and input panel, and keeps their buttons and colours in
 * step with the board, theme and settings. The constructor wires each button to a small Runnable
 * task. Several of these tasks hold this screen and call back into updateHintButton,
 * refreshNumberPad or updateSupportButton after they change shared state such as the move
 * submitter or support mode. A bus subscription lays out the pad again on board resize and
 * recolours every view on refresh or night-mode events. show and hide enable or disable the
 * buttons, and hide also compares the elapsed time with the best time for the current difficulty.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.rensalix.assets.icons.IconType;
import com.rensalix.common.function.ValueConsumer;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.completion.CompletionChecker;
import com.rensalix.events.SelectionEvent;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventType;
import com.rensalix.events.NewRecordEvent;
import com.rensalix.geometry.Offsets;
import com.rensalix.geometry.Vectors;
import com.rensalix.layout.LayoutBuilder;
import com.rensalix.layout.LayoutDefaults;
import com.rensalix.screens.Screen;
import com.rensalix.screens.ScreenFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.session.GameSession;
import com.rensalix.state.GameState;
import com.rensalix.store.WidgetFactory;
import com.rensalix.style.Colors;
import com.rensalix.style.Dimensions;
import com.rensalix.tutorial.TutorialStep;
import com.rensalix.ui.input.ClickListeners;
import com.rensalix.ui.actors.ActorProps;
import com.rensalix.ui.layout.TableBuilder;
import com.rensalix.ui.widgets.LabeledButton;
import com.rensalix.ui.widgets.ResizableGroup;
import platform.ClipboardHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@AutoFactory
public final class GameScreen implements Screen {

  /**
   * Shared bus: the screen subscribes to it for resize and refresh events and posts a record event
   * on it in hide.
   */
  private final EventBus<SelectionEvent> eventBus;
  private final SudokuTimedGame timer;
  private final GameState gameState;
  private final SudokuBoardView sudokuBoardView;
  private final CellSelector selection;
  private final BoardView boardView;
  private final SudokuMoveSubmitter moveSubmitter;
  private final CompletionChecker completionChecker;
  private final SudokuBoardModel boardModel;
  private final SudokuSupportMode supportMode;

  /**
   * Holds the difficulty label, timer label and share button, built in the constructor with its
   * three tasks.
   */
  private final InfoBar infoBar;
  /**
   * Holds the number pad and action bar; the screen reaches into both to enable and recolour their
   * buttons.
   */
  private final PadPanel padPanel;

  public GameScreen(
      @Provided final WidgetFactory widgets,
      @Provided final BoardSize boardSize,
      @Provided final EventBus<SelectionEvent> eventBus,
      @Provided final SudokuMoveSubmitter moveSubmitter,
      @Provided final CellSelector selection,
      @Provided final SudokuTimedGame timer,
      @Provided final SudokuBoardView sudokuBoardView,
      @Provided final GameSessionHolder<GameSession> sessionHolder,
      @Provided final SudokuBoardModel boardModel,
      @Provided final SudokuSupportMode supportMode,
      @Provided final BoardView boardView,
      @Provided final CompletionChecker completionChecker,
      @Provided final GameState gameState,
      @Provided final ClipboardHost clipboardHost,
      @Provided final TutorialStep tutorialStep
  ) {
    this.moveSubmitter = moveSubmitter;
    this.selection = selection;
    this.supportMode = supportMode;
    this.gameState = gameState;
    this.eventBus = eventBus;
    // The info bar tasks only post events or use the session, board, state and clipboard, so none
    // of them needs this screen.
    this.infoBar = new InfoBar(
        widgets,
        ShowGameTask.create(eventBus, sessionHolder),
        ShowDifficultyTask.create(eventBus, sessionHolder, gameState),
        ShareLinkTask.create(eventBus, clipboardHost, boardModel, gameState)
    );
    this.timer = timer;
    this.sudokuBoardView = sudokuBoardView;
    this.boardModel = boardModel;
    this.boardView = boardView;
    this.completionChecker = completionChecker;
    // The pad's tasks receive this screen before the constructor finishes; they call back into it
    // only when a button is pressed, by which time every field is set.
    this.padPanel = new PadPanel(
        boardSize.size, widgets,
        new CellValueListener(selection, moveSubmitter),
        PencilToggleTask.create(this, moveSubmitter),
        EraseTask.create(tutorialStep, sessionHolder, completionChecker, boardModel, selection, moveSubmitter),
        HintTask.create(this, selection, moveSubmitter),
        SupportModeTask.create(this, supportMode, boardView),
        UndoTask.create(this, boardModel, boardView)
    );
    // A resize only lays out the pad panel again; refresh and night-mode events run the full
    // recolouring, which also updates the hint and support buttons.
    eventBus.subscribe(event -> {
      final EventType type = event.getType();
      if (type == EventType.BOARD_RESIZED) {
        this.padPanel.layout();
      } else if (type == EventType.REFRESH_VIEW || type == EventType.NIGHT_MODE_CHANGED) {
        refreshAllViews();
      }
    });
  }

  /**
   * Stores the enabled flag on the button, then applies the current theme's colour scheme so the
   * button's look follows the theme.
   */
  private void setButtonState(LabeledButton button, boolean enabled) {
    button.enabled = enabled;
    button.setColorScheme(button.colorScheme);
    button.setColorScheme(this.sudokuBoardView.theme.colorScheme());
  }

  @Override
  public ResizableGroup getInfoBar() {
    return this.infoBar;
  }

  @Override
  public ResizableGroup getPadPanel() {
    return this.padPanel;
  }

  /**
   * Enables the hint, pencil, support and undo buttons and every digit button; the erase button is
   * not toggled here.
   */
  @Override
  public void show() {
    setButtonState(this.padPanel.actionBar.hintButton, true);
    setButtonState(this.padPanel.actionBar.pencilButton, true);
    setButtonState(this.padPanel.actionBar.supportButton, true);
    setButtonState(this.padPanel.actionBar.undoButton, true);
    for (LabeledButton button : this.padPanel.numberPad.buttons) {
      setButtonState(button, true);
    }
    // Recolouring runs after enabling, and it recomputes the hint button from canHint and the
    // solved check, so the hint button does not stay enabled just because show enabled it.
    refreshAllViews();
  }

  @Override
  public void updateTimer() {
    // Capped at 5900 seconds; shown as mm:ss, or hh:mm:ss from one hour up.
    final int seconds = Math.min(5900, this.timer.getTimeUsed());
    // For 3725 seconds: 62 total minutes and 5 seconds, then 1 hour and 2 minutes, shown as
    // 01:02:05; 125 seconds gives 0 hours and shows 02:05.
    final int totalMinutes = seconds / 60;
    final int secondsPart = seconds % 60;
    final int hours = totalMinutes / 60;
    final int minutesPart = totalMinutes % 60;
    this.infoBar.timerLabel.setText(hours == 0 ? String.format("%02d:%02d", minutesPart, secondsPart)
        : String.format("%02d:%02d:%02d", hours, minutesPart, secondsPart));
  }

  @Override
  public void setDifficulty(final AIDifficulty difficulty) {
    this.infoBar.difficultyLabel.setText(difficulty.getStarDescription());
  }

  /**
   * Disables the same four action buttons and all digit buttons as show enables, then checks the
   * finished time against the stored record.
   */
  @Override
  public void hide() {
    setButtonState(this.padPanel.actionBar.hintButton, false);
    setButtonState(this.padPanel.actionBar.pencilButton, false);
    setButtonState(this.padPanel.actionBar.supportButton, false);
    setButtonState(this.padPanel.actionBar.undoButton, false);
    for (LabeledButton button : this.padPanel.numberPad.buttons) {
      setButtonState(button, false);
    }

    // The best time is looked up by the difficulty in the current settings, so records are
    // compared per difficulty.
    final AIDifficulty difficulty = this.gameState.current().settings.getDifficulty();
    final Long bestTime = this.timer.bestTimes.get(difficulty);
    // No stored time for this difficulty yet, or this one beats it.
    if (bestTime == null || this.timer.getTimeUsedMillis() < bestTime) {
      this.eventBus.post(new NewRecordEvent());
      // On a record the timer label takes the theme's timer font colour; the next refreshAllViews
      // sets it back to the normal font colour.
      this.infoBar.timerLabel.getStyle().fontColor = Colors.of(this.sudokuBoardView.theme.timerFontColor());
    }
  }

  /**
   * Hints are offered only while hints remain and the puzzle is unsolved.
   */
  void updateHintButton() {
    final boolean canHint = this.moveSubmitter.canHint();
    setButtonState(this.padPanel.actionBar.hintButton, canHint && !this.completionChecker.isSolved());
  }

  void updateSupportButton() {
    final boolean on = this.supportMode.isSupportModeOn();
    // The subtext icon is the opposite of the current mode: SUPPORT_MODE_OFF while support mode is
    // on, SUPPORT_MODE_ON while it is off.
    this.padPanel.actionBar.supportButton.setSubtext(on ? IconType.SUPPORT_MODE_OFF : IconType.SUPPORT_MODE_ON);
  }

  @Override
  public void refresh() {
    // Only the number pad is refreshed here; refreshAllViews also covers the action buttons, share
    // button and labels.
    refreshNumberPad();
  }

  /**
   * Sets the pencil button's icon and sound from pencil mode, then recolours every digit button
   * from the current theme.
   */
  void refreshNumberPad() {
    final boolean pencilMode = this.moveSubmitter.pencilMode;
    this.padPanel.actionBar.pencilButton.setSubtext(pencilMode ? IconType.PENCIL_DARK : IconType.PENCIL);
    // While pencil mode is on the sound file is cleared; while it is off the button uses
    // pencil.mp3.
    this.padPanel.actionBar.pencilButton.soundFile = pencilMode ? null : "pencil.mp3";
    final BoardConfig config = this.sudokuBoardView.theme;
    // Pencil mode takes precedence; otherwise a digit gets the support colour only when the board
    // reports it complete and support mode is on, and the default colour in every other case. For
    // example, with pencil mode off, support on and digit 4 complete, button 4 gets supportColor.
    final Function<Integer, Integer> colorFunction = input -> pencilMode ? config.pencilColor() :
        this.boardModel.isDigitComplete(input) && this.supportMode.isSupportModeOn() ?
            config.supportColor() : config.defaultColor();
    // The inactive and background colours come from the theme and are the same for every digit
    // button; only the main colour varies per digit.
    final int inactive = config.colorScheme().inactiveColor;
    final int background = config.colorScheme().backgroundColor;
    // Starts at 1 because NumberPad adds buttons for digits 1 to size squared in order, so the
    // index equals the digit on the button.
    int index = 1;
    for (LabeledButton button : this.padPanel.numberPad.buttons) {
      button.setColorScheme(new LabeledButton.ColorScheme(colorFunction.apply(index), inactive, background));
      ++index;
    }
  }

  /**
   * Applies the theme's colour scheme to the five action buttons and the share button, resets both
   * label font colours, then reruns the number pad, hint and support updates.
   */
  private void refreshAllViews() {
    final BoardConfig config = this.sudokuBoardView.theme;
    final LabeledButton.ColorScheme colorScheme = config.colorScheme();
    final Iterator<LabeledButton> iterator = ImmutableList.of(
        this.padPanel.actionBar.pencilButton,
        this.padPanel.actionBar.eraseButton,
        this.padPanel.actionBar.hintButton,
        this.padPanel.actionBar.supportButton,
        this.padPanel.actionBar.undoButton
    ).iterator();
    while (iterator.hasNext()) {
      iterator.next().setColorScheme(colorScheme);
    }
    this.infoBar.shareButton.setColorScheme(config.colorScheme());
    final int fontColor = config.fontColor();
    this.infoBar.difficultyLabel.getStyle().fontColor = Colors.of(fontColor);
    this.infoBar.timerLabel.getStyle().fontColor = Colors.of(fontColor);
    refreshNumberPad();
    // Runs after the bulk recolour, so the hint button's enabled state is recomputed rather than
    // kept from show or hide.
    updateHintButton();
    updateSupportButton();
  }

  /**
   * Group of size squared digit buttons, laid out in a table that is rebuilt on every layout pass
   * while the buttons themselves are created once.
   */
  static final class NumberPad extends ResizableGroup {
    private Table pad;
    final List<LabeledButton> buttons;

    NumberPad(final int size, final WidgetFactory widgets, final ValueConsumer<Integer> listener) {
      // For a board size of 3 this makes 9 buttons labelled 1 to 9, each bound to its own digit
      // through NumberSelectTask.
      final int limit = size * size;
      this.buttons = new ArrayList<>();
      for (int i = 1; i <= limit; i++) {
        this.buttons.add(widgets.buttonFactory.create(100, String.valueOf(i), null,
            NumberSelectTask.create(listener, i)));
      }
    }

    @Override
    protected void layout() {
      // The previous table and each button are removed before the new table is built, so no old
      // table stays in the group and each button is detached before the new table takes it.
      if (this.pad != null) {
        this.pad.remove();
      }
      for (Actor button : this.buttons) {
        button.remove();
      }
      final float w = getWidth() - 40;
      this.pad = TableBuilder.of(w, 100, this.buttons);
      addActor(this.pad);
      // First sizes the table to the width, which is 40 less than the group's, and to the full
      // height. Then it places the table by the margin and padding within this group's size.
      ActorProps.applyLayout(this.pad, Vectors.of(w, getHeight()));
      ActorProps.applyLayout(this.pad, new LayoutBuilder(ActorProps.boundsOf(this.pad),
          LayoutDefaults.margin(), size(), LayoutDefaults.padding()
      ).build());
    }
  }

  /**
   * Five action buttons created once; each layout pass replaces only the table that holds them.
   */
  private static final class ActionBar extends ResizableGroup {
    final LabeledButton pencilButton;
    final LabeledButton eraseButton;
    final LabeledButton hintButton;
    final LabeledButton supportButton;
    final LabeledButton undoButton;
    private Table actionTable;

    ActionBar(
        final WidgetFactory widgets,
        final Runnable pencilListener,
        final Runnable eraseListener,
        final Runnable hintListener,
        final Runnable supportModeListener,
        final Runnable undo
    ) {
      this.pencilButton = widgets.createDialogButton(100, IconType.PENCIL, pencilListener);
      this.eraseButton = widgets.createDialogButton(100, IconType.ERASER, eraseListener);
      this.hintButton = widgets.createDialogButton(100, IconType.HINT, hintListener);
      this.supportButton = widgets.createDialogButton(100, IconType.SUPPORT_MODE_OFF, supportModeListener);
      this.undoButton = widgets.createDialogButton(100, IconType.UNDO, undo);
    }

    @Override
    protected void layout() {
      if (this.actionTable != null) {
        this.actionTable.remove();
      }
      // Sized and placed the same way as NumberPad's table: 40 narrower than the group, then
      // positioned by the default margin and padding.
      final float w = getWidth() - 40;
      this.actionTable = TableBuilder.of(w, 100, this.pencilButton, this.eraseButton,
          this.hintButton, this.supportButton, this.undoButton
      );
      addActor(this.actionTable);
      ActorProps.applyLayout(this.actionTable, Vectors.of(w, getHeight()));
      ActorProps.applyLayout(this.actionTable, new LayoutBuilder(ActorProps.boundsOf(this.actionTable),
          LayoutDefaults.margin(), size(), LayoutDefaults.padding()
      ).build());
    }
  }

  /**
   * Stacks the number pad and action bar, each as wide as the panel and 100 high, at different
   * offsets from the same margin and padding.
   */
  private static final class PadPanel extends ResizableGroup {
    private final int size;
    private final NumberPad numberPad;
    private final ActionBar actionBar;

    PadPanel(
        final int size, final WidgetFactory widgets, final ValueConsumer<Integer> numberSelectListener,
        final Runnable pencilListener, final Runnable eraseListener, final Runnable hintListener,
        final Runnable supportModeListener, final Runnable undo
    ) {
      this.size = size;
      this.numberPad = new NumberPad(size, widgets, numberSelectListener);
      addActor(this.numberPad);
      this.actionBar = new ActionBar(widgets, pencilListener, eraseListener, hintListener, supportModeListener, undo);
      addActor(this.actionBar);
    }

    @Override
    protected void layout() {
      // Each child is sized before its bounds are read into the LayoutBuilder, so placement uses
      // the new width and height.
      this.numberPad.setSize(getWidth(), 100);
      ActorProps.applyLayout(this.numberPad, new LayoutBuilder(ActorProps.boundsOf(this.numberPad),
          LayoutDefaults.margin(), size(), LayoutDefaults.padding()
      ).withOffset(2));
      this.actionBar.setSize(getWidth(), 100);
      ActorProps.applyLayout(this.actionBar, new LayoutBuilder(ActorProps.boundsOf(this.actionBar),
          LayoutDefaults.margin(), size(), LayoutDefaults.padding()
      ).withOffset(124));
    }
  }

  /**
   * Top bar with the difficulty label, the timer label and the share button; each label has a
   * plain Actor laid over it that carries its click listener.
   */
  private static final class InfoBar extends ResizableGroup {
    private final LabeledButton shareButton;
    final Label timerLabel;
    final Label difficultyLabel;
    private final Actor timerHitArea;
    private final Actor difficultyHitArea;

    InfoBar(
        final WidgetFactory widgets,
        final Runnable showGame,
        final Runnable showDifficulty,
        final Runnable shareButtonListener
    ) {
      final int fontColor = Dimensions.textColor();
      // Starts with the EXPERT star text until setDifficulty replaces it.
      this.difficultyLabel = widgets.createSmallLabel(AIDifficulty.EXPERT.getStarDescription(), fontColor);
      this.difficultyHitArea = new Actor();
      this.difficultyHitArea.addListener(ClickListeners.of(showGame));
      addActor(this.difficultyLabel);
      addActor(this.difficultyHitArea);
      this.difficultyLabel.setAlignment(Align.left);

      // Placeholder text until updateTimer first writes the elapsed time.
      this.timerLabel = widgets.createSmallLabel("00:00:00", fontColor);
      this.timerHitArea = new Actor();
      this.timerHitArea.addListener(ClickListeners.of(showDifficulty));
      addActor(this.timerLabel);
      addActor(this.timerHitArea);
      this.timerLabel.setAlignment(Align.center);

      this.shareButton = widgets.createDialogButton(80, IconType.SHARE, shareButtonListener);
      addActor(this.shareButton);
    }

    @Override
    protected void layout() {
      // Each child is placed by its own LayoutBuilder over this bar's size and the default margin
      // and padding.
      final LayoutBuilder difficultyLayout = new LayoutBuilder(
          ActorProps.boundsOf(this.difficultyLabel), LayoutDefaults.margin(), size(),
          LayoutDefaults.padding()
      );
      ActorProps.applyLayout(this.difficultyLabel, Offsets.of(
          difficultyLayout.x.start(20),
          difficultyLayout.y.start(10)
      ));
      // The hit area is aligned after the label is placed, so it covers the label's new position;
      // the timer's hit area follows the same order below.
      ActorProps.alignTo(this.difficultyHitArea, this.difficultyLabel);
      ActorProps.applyLayout(this.timerLabel, new LayoutBuilder(
          ActorProps.boundsOf(this.timerLabel), LayoutDefaults.margin(), size(),
          LayoutDefaults.padding()
      ).withPadding(10));
      ActorProps.alignTo(this.timerHitArea, this.timerLabel);
      final LayoutBuilder shareLayout = new LayoutBuilder(
          ActorProps.boundsOf(this.shareButton), LayoutDefaults.margin(), size(),
          LayoutDefaults.padding()
      );
      // The share button is measured from the end of the bar horizontally, while the difficulty
      // label is measured from the start.
      ActorProps.applyLayout(this.shareButton, Offsets.of(
          shareLayout.x.end(20),
          shareLayout.y.start(2)
      ));
    }
  }

  /**
   * Builds a GameScreen by taking one instance from each provider in GameDependencies, in the
   * order of the constructor's parameters.
   */
  public static final class Factory implements ScreenFactory {
    private final GameDependencies dependencies;

    public Factory(final GameDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Screen create(final Viewport viewport) {
      return new GameScreen(
          dependencies.widgetsProvider.get(),
          dependencies.boardSizeProvider.get(),
          dependencies.eventBusProvider.get(),
          dependencies.moveSubmitterProvider.get(),
          dependencies.selectionProvider.get(),
          dependencies.timerProvider.get(),
          dependencies.sudokuBoardViewProvider.get(),
          dependencies.sessionHolderProvider.get(),
          dependencies.boardModelProvider.get(),
          dependencies.supportModeProvider.get(),
          dependencies.boardViewProvider.get(),
          dependencies.completionCheckerProvider.get(),
          dependencies.gameStateProvider.get(),
          dependencies.clipboardHostProvider.get(),
          dependencies.tutorialStepProvider.get()
      );
    }
  }
}
