package com.callenia.run2gather.ui.main.event

import androidx.lifecycle.MutableLiveData
import app.api.AppSettingsApi
import app.api.OneShotEvent
import app.permission3.BaseViewModel
import logging.LoggerFactory
import app.data.model.Answer
import app.data.model.SurveyItem
import androidx.lifecycle.viewModelScope
import app.event.fetchSurveyQuestion
import app.event.postSurveyResult
import kotlinx.coroutines.launch

class SurveyViewModel(
    repository: AppSettingsApi
) : BaseViewModel(repository) {
    override fun getAppContext() = repository

    private val _questions = MutableLiveData<List<SurveyItem>>()
    val questionsLiveData get() = _questions

    private val _answerState = MutableLiveData<Any>()

    private val _currentPosition = MutableLiveData<OneShotEvent<Int>>()
    val currentPositionLiveData get() = _currentPosition

    private val _selectedIndex = MutableLiveData<OneShotEvent<Int>>()
    val selectedIndexLiveData get() = _selectedIndex

    private val _selectedRange = MutableLiveData<OneShotEvent<Pair<Int, Int>>>()
    val selectedRangeLiveData get() = _selectedRange

    private val _canSubmit = MutableLiveData<Boolean>(false)
    val canSubmitLiveData get() = _canSubmit

    private val _progressState = MutableLiveData<OneShotEvent<Int>>()
    val progressStateLiveData get() = _progressState


    private val _currentStep = MutableLiveData<Int>()
    val currentStepLiveData get() = _currentStep

    private val _totalSteps = MutableLiveData<Int>()
    val totalStepsLiveData get() = _totalSteps

    private val _title = MutableLiveData<String>()
    val titleLiveData get() = _title

    private val _message = MutableLiveData<String>()
    val messageLiveData get() = _message


    init {
        _canSubmit.value = false
    }

    /** The questions of the survey, as the fetch task sets them. */
    @JvmField val questions = _questions
    val answerState get() = _answerState
    @JvmField val canSubmit = _canSubmit

    /** The survey under way: its id is the header's current step. */
    val selectedIndex get() = _currentStep

    /** True once the server took the answers. */
    val mutableIsEntered = MutableLiveData<OneShotEvent<Boolean>>()
    val message get() = mutableIsEntered

    fun setSurveyId(surveyId: Int?, title: String?, totalSteps: Int?) = updateHeader(surveyId, title, totalSteps)

    fun showError(message: String?) = postError(message)

    fun requestSurveyQuestion() = viewModelScope.launch { fetchSurveyQuestion(this@SurveyViewModel) }

    /** Sends the checked answers of the linked questions; validateAnswers must pass first. */
    fun submitAnswers() = viewModelScope.launch {
        val questions = _questions.value ?: return@launch
        if (!validateAnswers()) return@launch showError(null)
        postSurveyResult(this@SurveyViewModel, questions.filter { it.linked }.flatMap { q -> q.answers.filter { it.checked } })
    }

    /** The name the answer rows' binding calls. */
    fun onSelectAnswer(question: SurveyItem, answer: Answer, selected: Boolean) = selectAnswer(question, answer, selected)

    /**
     * Returns false at the first failing question, and true if every question passes or the list
     * is null. Only linked questions are checked: required ones must pass isValid(), optional ones
     * need a non-empty textAnswer. Unlinked questions never block submission.
     */
    fun validateAnswers() : Boolean {
        var valid = true
        _questions.value?.forEachIndexed { index, surveyItem ->
            if ( surveyItem.required ) {
                if ( surveyItem.linked ) {
                    LoggerFactory.tag(tag).debug( "[validateAnswers] required isValid:${surveyItem.isValid()} reset:${surveyItem.reset()}")
                    if ( !surveyItem.isValid() ) {
                        //잘못된 응답이 있으면 반복문을 종료합니다.
                        valid = false
                        return valid
                    }
                } else {
                    LoggerFactory.tag(tag).verbose( "[validateAnswers] required not linked isValid:${surveyItem.isValid()} reset:${surveyItem.reset()}")
                }

            } else {
                if ( surveyItem.linked ) {
                    LoggerFactory.tag(tag).info( "[validateAnswers] not required linked")
                    if ( surveyItem.textAnswer.isNullOrEmpty() ) {
                        //잘못된 응답이 있으면 반복문을 종료합니다.
                        valid = false
                        return valid
                    }
                } else {
                    LoggerFactory.tag(tag).verbose( "[validateAnswers] not required not linked")
                }
            }
        }
        return valid
    }

    /**
     * Changes answer state in place on the questions held in the list. It then emits the
     * question's position, applies the branch jump of a selected answer, and recomputes canSubmit.
     */
    fun selectAnswer( question: SurveyItem, answer: Answer, selected:Boolean ) {
        LoggerFactory.tag(tag).info( "[selectAnswer]")
        // For single choice, the chosen index ends up checked and every other answer unchecked,
        // whatever selected is.
        if ( !question.isMultiple ) {
            //단일 선택은 배타적 선택으로 동작
            _questions.value?.find { it == question }?.answers?.forEach {
                if ( answer.index == it.index ) {
                    it.checked = true
                } else {
                    it.checked = false
                }
            }
        } else {
            //다중선택 선택시 이전에 선택한 값이 있는지 확인한다.
            _questions.value?.find { it == question }?.answers?.find { answer.index == it.index }?.also {
                it.checked = selected
            }
            if ( selected ) {
                val checkedChoices = _questions.value?.find { it == question }?.answers?.filter { it.checked }?.size
                // Reaching maxChoices disables the unchecked answers. With maxChoices 2, a third
                // answer cannot be picked until one is deselected.
                if ( checkedChoices == question.maxChoices ) {
                    _questions.value?.find { it == question }?.answers?.filter { !it.checked }?.forEach {
                        it.enable = false
                    }
                }
            } else {
                // Any deselection re-enables every answer, since one fewer is now checked and the
                // limit no longer applies.
                _questions.value?.find { it == question }?.answers?.forEach {
                    it.enable = true
                }
            }

        }

        LoggerFactory.tag(tag).debug( "[selectAnswer] after update question:$question ")

        _questions.value?.indexOf(question)?.also { index ->
            _selectedIndex.value = OneShotEvent(index)
        }

        //Select Answer
        if ( selected ) {
            //questions에서 건너 뛰기를 위해 저장
            answer.nextQuestion?.let { nextIndex ->
                question.nextIndex = nextIndex
                LoggerFactory.tag(tag).info( "[selectAnswer] nextIndex")
                _questions.value?.find { it.index == nextIndex }?.let {
                    LoggerFactory.tag(tag).debug( "[selectAnswer] next question:$it ")
                    it.nextSlot = question.index
                }
                //to the next question not match index
                var endIndex = 0
                // endIndex is the largest nextQuestion among all answers of this question, at
                // least 0. It bounds every question any of its answers can jump over.
                question.answers.forEach {
                    if ( endIndex < (it.nextQuestion ?: 0) ) {
                        endIndex = it.nextQuestion ?: 0
                    }
                }
                LoggerFactory.tag(tag).info( "[selectAnswer] endIndex")
                // Covers the questions after this one up to endIndex. The jump target is linked
                // and reset for a fresh answer. The skipped ones are unlinked, their text is
                // cleared, and their answers are unchecked and disabled, so validateAnswers
                // ignores them.
                _questions.value?.filter {
                    it.index > question.index && it.index <= endIndex
                }?.forEach {
                    val index = it.index
                    val nextSlot = answer.nextQuestion
                    val answers = it.answers
                    if ( index == nextSlot ) {
                        it.linked = true
                        answers.forEach { answer ->
                            answer.checked = false
                            answer.enable = true
                        }
                    } else {
                        it.linked = false
                        it.textAnswer = ""
                        answers.forEach { answer ->
                            answer.checked = false
                            answer.enable = false
                        }
                    }
                }
                // startIndex is a list position while endIndex is a question index. For a question
                // at position 2 with endIndex 6, the range starts at 3 and spans 4 items.
                _questions.value?.indexOf( question )?.let { startIndex ->
                    _selectedRange.value = OneShotEvent( Pair(startIndex + 1, endIndex - startIndex)  )
                }

                // Turns the question index into a list position by subtracting 1, so nextQuestion
                // 5 scrolls to position 4. answer.nextQuestion was non-null on entering this let.
                _currentPosition.value = OneShotEvent( answer.nextQuestion!! - 1 )

            }
        }

        // Runs on every selection, deselection included, so canSubmit always follows the current
        // answers.
        _canSubmit.value = validateAnswers()

    }

    /**
     * A null argument leaves the matching header value unchanged.
     */
    fun updateHeader(
        currentStep: Int?,
        title: String?,
        totalSteps: Int?
    ) {
        currentStep?.let {
            _currentStep.value = it
        }

        title?.let {
            _title.value = it
        }

        totalSteps?.let {
            _totalSteps.value = it
        }
    }

}
