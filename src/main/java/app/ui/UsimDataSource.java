package app.ui;

public interface UsimDataSource {

    int getCount();

    int getSlotIndex();

    int select(int index);

    int combine(int first, int second);

    Object invoke(int message, Object... args);
}
