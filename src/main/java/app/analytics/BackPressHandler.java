package app.analytics;

public interface BackPressHandler {
    /**
     * Метод для обработки кнопки "Назад".
     *
     * @return true, если событие обработано, иначе false.
     */
    boolean onBackPressed();
}
