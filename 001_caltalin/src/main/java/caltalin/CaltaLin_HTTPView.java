/*
 * Builds the main window of a Swing Application Framework program. The window holds eight relay
 * checkboxes, eight digital-input rows, eight analog-input rows split over two panels, two
 * analog-output rows and an address, port and password form. The constructor first lets
 * initComponents create every widget and fill its texts and icons from the view's ResourceMap. It
 * then wires the status bar so that its message timer, busy-icon animation and progress bar react
 * to the property events of a TaskMonitor. The refresh button passes one SendHttpRequest response
 * through the MYHTTP field's GetParameter to fill the digital-input labels, which it finds by
 * component name, and each relay checkbox click hands a 1-based relay number and the checked state
 * to setRelay.
 */
package caltalin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.TaskMonitor;

/**
 * The view class; FrameView provides the frame, menu bar and status bar slots that initComponents
 * fills with setComponent, setMenuBar and setStatusBar.
 */
public class CaltaLin_HTTPView extends FrameView {

    /**
     * The order matters here: the status-bar setup below reads and changes statusMessageLabel,
     * statusAnimationLabel and progressBar, which stay null until initComponents has created them.
     */
    public CaltaLin_HTTPView(SingleFrameApplication app) {
        super(app);

        initComponents();

        // status bar initialization - message timeout, idle icon and busy animation, etc
        ResourceMap resourceMap = getResourceMap();
        // Delay in milliseconds, as javax.swing.Timer counts it, after which a shown status
        // message is cleared from the label.
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        // The listener only blanks the label; like every javax.swing.Timer action it runs on the
        // event dispatch thread, so touching the label here needs no extra hand-off.
        messageTimer = new Timer(messageTimeout, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                statusMessageLabel.setText("");
            }
        });
        // This makes the timer fire once. Without it the timer would keep blanking the label every
        // messageTimeout milliseconds. Each new message calls restart, so the countdown always
        // runs from the latest message.
        messageTimer.setRepeats(false);
        // Milliseconds between two frames of the busy animation; the timer built below keeps the
        // default repeating behaviour.
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        // Loads busyIcons.length frames, which is 15, from the keys StatusBar.busyIcons[0] through
        // StatusBar.busyIcons[14]. The array size and the resource keys have to agree.
        for (int i = 0; i < busyIcons.length; i++) {
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        // Each tick shows the next frame and wraps with modulo. For example, index 13 becomes 14,
        // then (14 + 1) % 15 = 0. The timer keeps running until a "done" event stops it.
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });
        // The idle icon is shown before any task runs and again after each "done" event.
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        statusAnimationLabel.setIcon(idleIcon);
        // Hidden until a task reports "started" or "progress"; "done" hides it again.
        progressBar.setVisible(false);

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // The TaskMonitor follows the tasks of this application's context and reports their state
        // as named property changes. This listener handles four names, "started", "done",
        // "message" and "progress", and ignores any other name.
        taskMonitor.addPropertyChangeListener(new java.beans.PropertyChangeListener() {

            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                // A task has begun. The isRunning guard keeps an animation that is already running
                // from jumping back to frame 0. The bar goes indeterminate because no progress
                // value is known yet.
                if ("started".equals(propertyName)) {
                    if (!busyIconTimer.isRunning()) {
                        statusAnimationLabel.setIcon(busyIcons[0]);
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(true);
                } else if ("done".equals(propertyName)) {
                    busyIconTimer.stop();
                    statusAnimationLabel.setIcon(idleIcon);
                    progressBar.setVisible(false);
                    progressBar.setValue(0);
                } else if ("message".equals(propertyName)) {
                    // A null message clears the label instead of showing the text "null". restart
                    // gives every message the full messageTimeout before the timer clears it.
                    String text = (String) (evt.getNewValue());
                    statusMessageLabel.setText((text == null) ? "" : text);
                    messageTimer.restart();
                } else if ("progress".equals(propertyName)) {
                    int value = (Integer) (evt.getNewValue());
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(false);
                    progressBar.setValue(value);
                }
            }
        });

    }

    @Action
    public void showAboutBox() {
        // The dialog is built on the first call only and then kept in aboutBox, so later calls
        // show the same dialog object again.
        if (aboutBox == null) {
            JFrame mainFrame = CaltaLin_HTTPApp.getApplication().getMainFrame();
            aboutBox = new CaltaLin_HTTPAboutBox(mainFrame);
            // Centring over the main frame happens only when the dialog is created, not on each
            // later show.
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        // The application's show method is given the dialog to display, with the main frame as its
        // owner from creation.
        CaltaLin_HTTPApp.getApplication().show(aboutBox);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Creates every widget and names each one with setName. Those names let the ResourceMap
        // supply texts through keys of the form name.text and let the refresh code find labels.
        // The method then lays six panels onto mainPanel at absolute positions and installs the
        // main panel, menu bar and status bar into the FrameView.
        mainPanel = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        tiPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        aiName4 = new javax.swing.JLabel();
        aiValue4 = new javax.swing.JLabel();
        aiName5 = new javax.swing.JLabel();
        aiValue5 = new javax.swing.JLabel();
        aiName6 = new javax.swing.JLabel();
        aiValue6 = new javax.swing.JLabel();
        aiName7 = new javax.swing.JLabel();
        aiValue7 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        ipTextBox = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        portTextBox = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        passwordTextBox = new javax.swing.JTextField();
        relaysPanel = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        relayName0 = new javax.swing.JLabel();
        relayValue0 = new javax.swing.JCheckBox();
        relayName1 = new javax.swing.JLabel();
        relayValue1 = new javax.swing.JCheckBox();
        relayName2 = new javax.swing.JLabel();
        relayValue2 = new javax.swing.JCheckBox();
        relayName3 = new javax.swing.JLabel();
        relayValue3 = new javax.swing.JCheckBox();
        relayName4 = new javax.swing.JLabel();
        relayValue4 = new javax.swing.JCheckBox();
        relayName5 = new javax.swing.JLabel();
        relayValue5 = new javax.swing.JCheckBox();
        relayName6 = new javax.swing.JLabel();
        relayValue6 = new javax.swing.JCheckBox();
        relayName7 = new javax.swing.JLabel();
        relayValue7 = new javax.swing.JCheckBox();
        diPanel = new javax.swing.JPanel();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        diName0 = new javax.swing.JLabel();
        diValue0 = new javax.swing.JLabel();
        diName1 = new javax.swing.JLabel();
        diValue1 = new javax.swing.JLabel();
        diName2 = new javax.swing.JLabel();
        diValue2 = new javax.swing.JLabel();
        diName3 = new javax.swing.JLabel();
        diValue3 = new javax.swing.JLabel();
        diName4 = new javax.swing.JLabel();
        diValue4 = new javax.swing.JLabel();
        diName5 = new javax.swing.JLabel();
        diValue5 = new javax.swing.JLabel();
        diName6 = new javax.swing.JLabel();
        diValue6 = new javax.swing.JLabel();
        diName7 = new javax.swing.JLabel();
        diValue7 = new javax.swing.JLabel();
        aiPanel = new javax.swing.JPanel();
        jLabel58 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        aiName0 = new javax.swing.JLabel();
        aiValue0 = new javax.swing.JLabel();
        aiName1 = new javax.swing.JLabel();
        aiValue1 = new javax.swing.JLabel();
        aiName2 = new javax.swing.JLabel();
        aiValue2 = new javax.swing.JLabel();
        aiName3 = new javax.swing.JLabel();
        aiValue3 = new javax.swing.JLabel();
        aoPanel = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        aoName0 = new javax.swing.JLabel();
        aoValue0 = new javax.swing.JLabel();
        aoName1 = new javax.swing.JLabel();
        aoValue1 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = new javax.swing.JMenu();
        javax.swing.JMenuItem exitMenuItem = new javax.swing.JMenuItem();
        javax.swing.JMenu helpMenu = new javax.swing.JMenu();
        javax.swing.JMenuItem aboutMenuItem = new javax.swing.JMenuItem();
        statusPanel = new javax.swing.JPanel();
        javax.swing.JSeparator statusPanelSeparator = new javax.swing.JSeparator();
        statusMessageLabel = new javax.swing.JLabel();
        statusAnimationLabel = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        // AbsoluteLayout puts each child at the x, y, width and height given in its
        // AbsoluteConstraints. The panels below form a left column at x 10, 240 wide, and a right
        // column at x 250, 250 wide.
        mainPanel.setName("mainPanel"); // NOI18N
        mainPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Resources are looked up for this view class within the CaltaLin_HTTPApp context, and
        // every getString and getIcon below reads from this one map.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(caltalin.CaltaLin_HTTPApp.class).getContext().getResourceMap(CaltaLin_HTTPView.class);
        jButton1.setText(resourceMap.getString("refreshButton.text")); // NOI18N
        // Resource keys and lookups see the component name "refreshButton", not the field name
        // jButton1, which is why the text key above starts with refreshButton.
        jButton1.setName("refreshButton"); // NOI18N
        // A click runs jButton1ActionPerformed on the event dispatch thread.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Bottom row of the right column: x 250, y 540, 250 wide and 40 tall, directly under
        // tiPanel, which ends at y 540.
        mainPanel.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 540, 250, 40));

        tiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("tiPanel.border.title"))); // NOI18N
        tiPanel.setName("tiPanel"); // NOI18N
        // Five rows of two cells, filled in add order from left to right and then top to bottom.
        // The heading pair jLabel4 and jLabel5 comes first, then the name and value pairs for
        // aiName4 through aiName7.
        tiPanel.setLayout(new java.awt.GridLayout(5, 2));

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        tiPanel.add(jLabel4);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        tiPanel.add(jLabel5);

        aiName4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName4.setText(resourceMap.getString("aiName4.text")); // NOI18N
        aiName4.setName("aiName4"); // NOI18N
        tiPanel.add(aiName4);

        aiValue4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue4.setText(resourceMap.getString("aiValue4.text")); // NOI18N
        aiValue4.setName("aiValue4"); // NOI18N
        tiPanel.add(aiValue4);

        aiName5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName5.setText(resourceMap.getString("aiName5.text")); // NOI18N
        aiName5.setName("aiName5"); // NOI18N
        tiPanel.add(aiName5);

        aiValue5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue5.setText(resourceMap.getString("aiValue5.text")); // NOI18N
        aiValue5.setName("aiValue5"); // NOI18N
        tiPanel.add(aiValue5);

        aiName6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName6.setText(resourceMap.getString("aiName6.text")); // NOI18N
        aiName6.setName("aiName6"); // NOI18N
        tiPanel.add(aiName6);

        aiValue6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue6.setText(resourceMap.getString("aiValue6.text")); // NOI18N
        aiValue6.setName("aiValue6"); // NOI18N
        tiPanel.add(aiValue6);

        aiName7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName7.setText(resourceMap.getString("aiName7.text")); // NOI18N
        aiName7.setName("aiName7"); // NOI18N
        tiPanel.add(aiName7);

        aiValue7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue7.setText(resourceMap.getString("aiValue7.text")); // NOI18N
        aiValue7.setName("aiValue7"); // NOI18N
        tiPanel.add(aiValue7);

        // Right column under diPanel at y 380, 160 tall, level with aiPanel in the left column.
        mainPanel.add(tiPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 380, 250, 160));
        tiPanel.getAccessibleContext().setAccessibleName(resourceMap.getString("tiPanel.AccessibleContext.accessibleName")); // NOI18N
        tiPanel.getAccessibleContext().setAccessibleDescription(resourceMap.getString("tiPanel.AccessibleContext.accessibleDescription")); // NOI18N

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanel1.border.title"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // Three rows of a label and a text field. ipTextBox, portTextBox and passwordTextBox each
        // sit right of their label; the port field also takes a tooltip from the resources.
        jPanel1.setLayout(new java.awt.GridLayout(3, 2));

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jPanel1.add(jLabel1);

        ipTextBox.setText(resourceMap.getString("ipTextBox.text")); // NOI18N
        ipTextBox.setName("ipTextBox"); // NOI18N
        jPanel1.add(ipTextBox);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jPanel1.add(jLabel2);

        portTextBox.setText(resourceMap.getString("portTextBox.text")); // NOI18N
        portTextBox.setToolTipText(resourceMap.getString("portTextBox.toolTipText")); // NOI18N
        portTextBox.setName("portTextBox"); // NOI18N
        jPanel1.add(portTextBox);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jPanel1.add(jLabel3);

        passwordTextBox.setText(resourceMap.getString("passwordTextBox.text")); // NOI18N
        passwordTextBox.setName("passwordTextBox"); // NOI18N
        jPanel1.add(passwordTextBox);

        // Top-left corner: x 10, y 0, 240 wide and 110 tall.
        mainPanel.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 240, 110));

        relaysPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("relaysPanel.border.title"))); // NOI18N
        relaysPanel.setName("relaysPanel"); // NOI18N
        // Nine rows of two cells: a heading row, then one row for each relay 0 to 7, each made of
        // a name label followed by its checkbox.
        relaysPanel.setLayout(new java.awt.GridLayout(9, 2));

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel22.setText(resourceMap.getString("jLabel22.text")); // NOI18N
        jLabel22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel22.setName("jLabel22"); // NOI18N
        relaysPanel.add(jLabel22);

        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setText(resourceMap.getString("jLabel23.text")); // NOI18N
        jLabel23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel23.setName("jLabel23"); // NOI18N
        relaysPanel.add(jLabel23);

        relayName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName0.setText(resourceMap.getString("relayName0.text")); // NOI18N
        relayName0.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName0.setName("relayName0"); // NOI18N
        relaysPanel.add(relayName0);

        relayValue0.setText(resourceMap.getString("relayValue0.text")); // NOI18N
        relayValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue0.setName("relayValue0"); // NOI18N
        // relayValue0 gets a ChangeListener as well as an ActionListener. A ChangeListener fires
        // on any change of the button model, such as press or rollover, while an ActionListener
        // fires once per click. Only the ActionListener path calls setRelay.
        relayValue0.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                relayValue0StateChanged(evt);
            }
        });
        // The click handler sends this checkbox's new selection as relay 1. The seven checkboxes
        // below follow the same pattern with relays 2 to 8.
        relayValue0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue0ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue0);

        relayName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName1.setText(resourceMap.getString("relayName1.text")); // NOI18N
        relayName1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName1.setName("relayName1"); // NOI18N
        relaysPanel.add(relayName1);

        relayValue1.setText(resourceMap.getString("relayValue1.text")); // NOI18N
        relayValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue1.setName("relayValue1"); // NOI18N
        relayValue1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue1ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue1);

        relayName2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName2.setText(resourceMap.getString("relayName2.text")); // NOI18N
        relayName2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName2.setName("relayName2"); // NOI18N
        relaysPanel.add(relayName2);

        relayValue2.setText(resourceMap.getString("relayValue2.text")); // NOI18N
        relayValue2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue2.setName("relayValue2"); // NOI18N
        relayValue2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue2ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue2);

        relayName3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName3.setText(resourceMap.getString("relayName3.text")); // NOI18N
        relayName3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName3.setName("relayName3"); // NOI18N
        relaysPanel.add(relayName3);

        relayValue3.setText(resourceMap.getString("relayValue3.text")); // NOI18N
        relayValue3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue3.setName("relayValue3"); // NOI18N
        relayValue3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue3ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue3);

        relayName4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName4.setText(resourceMap.getString("relayName4.text")); // NOI18N
        relayName4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName4.setName("relayName4"); // NOI18N
        relaysPanel.add(relayName4);

        relayValue4.setText(resourceMap.getString("relayValue4.text")); // NOI18N
        relayValue4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue4.setName("relayValue4"); // NOI18N
        relayValue4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue4ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue4);

        relayName5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName5.setText(resourceMap.getString("relayName5.text")); // NOI18N
        relayName5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName5.setName("relayName5"); // NOI18N
        relaysPanel.add(relayName5);

        relayValue5.setText(resourceMap.getString("relayValue5.text")); // NOI18N
        relayValue5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue5.setName("relayValue5"); // NOI18N
        relayValue5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue5ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue5);

        relayName6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName6.setText(resourceMap.getString("relayName6.text")); // NOI18N
        relayName6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName6.setName("relayName6"); // NOI18N
        relaysPanel.add(relayName6);

        relayValue6.setText(resourceMap.getString("relayValue6.text")); // NOI18N
        relayValue6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue6.setName("relayValue6"); // NOI18N
        relayValue6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue6ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue6);

        relayName7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName7.setText(resourceMap.getString("relayName7.text")); // NOI18N
        relayName7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName7.setName("relayName7"); // NOI18N
        relaysPanel.add(relayName7);

        relayValue7.setText(resourceMap.getString("relayValue7.text")); // NOI18N
        relayValue7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue7.setName("relayValue7"); // NOI18N
        relayValue7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue7ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue7);

        // Left column under the connection form, at y 110 and 267 tall. This is the same height as
        // diPanel, so the two columns line up at y 377.
        mainPanel.add(relaysPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 240, 267));

        diPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("diPanel.border.title"))); // NOI18N
        diPanel.setName("diPanel"); // NOI18N
        // Same nine-by-two shape as relaysPanel. The name and value labels get no resource text
        // here, so they start blank and are filled only by the refresh handler, which looks them
        // up by the names set below.
        diPanel.setLayout(new java.awt.GridLayout(9, 2));

        jLabel40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel40.setText(resourceMap.getString("jLabel40.text")); // NOI18N
        jLabel40.setName("jLabel40"); // NOI18N
        diPanel.add(jLabel40);

        jLabel41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel41.setText(resourceMap.getString("jLabel41.text")); // NOI18N
        jLabel41.setName("jLabel41"); // NOI18N
        diPanel.add(jLabel41);

        diName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The refresh handler matches this exact name, built as "diName" + index. Renaming the
        // component would leave the label blank after a refresh.
        diName0.setName("diName0"); // NOI18N
        diPanel.add(diName0);

        diValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The refresh handler matches this name as "diValue" + index, the same way as the name
        // labels.
        diValue0.setName("diValue0"); // NOI18N
        diPanel.add(diValue0);

        diName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName1.setName("diName1"); // NOI18N
        diPanel.add(diName1);

        diValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue1.setName("diValue1"); // NOI18N
        diPanel.add(diValue1);

        diName2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName2.setName("diName2"); // NOI18N
        diPanel.add(diName2);

        diValue2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue2.setName("diValue2"); // NOI18N
        diPanel.add(diValue2);

        diName3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName3.setName("diName3"); // NOI18N
        diPanel.add(diName3);

        diValue3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue3.setName("diValue3"); // NOI18N
        diPanel.add(diValue3);
        diValue3.getAccessibleContext().setAccessibleName(resourceMap.getString("diValue3.AccessibleContext.accessibleName")); // NOI18N

        diName4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName4.setName("diName4"); // NOI18N
        diPanel.add(diName4);

        diValue4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue4.setName("diValue4"); // NOI18N
        diPanel.add(diValue4);

        diName5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName5.setName("diName5"); // NOI18N
        diPanel.add(diName5);

        diValue5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue5.setName("diValue5"); // NOI18N
        diPanel.add(diValue5);

        diName6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName6.setName("diName6"); // NOI18N
        diPanel.add(diName6);

        diValue6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue6.setName("diValue6"); // NOI18N
        diPanel.add(diValue6);

        diName7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName7.setName("diName7"); // NOI18N
        diPanel.add(diName7);

        diValue7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue7.setName("diValue7"); // NOI18N
        diPanel.add(diValue7);

        mainPanel.add(diPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 250, 267));

        aiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("aiPanel.border.title"))); // NOI18N
        aiPanel.setName("aiPanel"); // NOI18N
        // A heading row plus the pairs for aiName0 to aiName3. The pairs for indexes 4 to 7 live
        // in tiPanel instead.
        aiPanel.setLayout(new java.awt.GridLayout(5, 2));

        jLabel58.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel58.setText(resourceMap.getString("jLabel58.text")); // NOI18N
        jLabel58.setName("jLabel58"); // NOI18N
        aiPanel.add(jLabel58);

        jLabel59.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel59.setText(resourceMap.getString("jLabel59.text")); // NOI18N
        jLabel59.setName("jLabel59"); // NOI18N
        aiPanel.add(jLabel59);

        aiName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName0.setName("aiName0"); // NOI18N
        aiPanel.add(aiName0);

        aiValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue0.setName("aiValue0"); // NOI18N
        aiPanel.add(aiValue0);

        aiName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName1.setName("aiName1"); // NOI18N
        aiPanel.add(aiName1);

        aiValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue1.setName("aiValue1"); // NOI18N
        aiPanel.add(aiValue1);

        aiName2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName2.setName("aiName2"); // NOI18N
        aiPanel.add(aiName2);

        aiValue2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue2.setName("aiValue2"); // NOI18N
        aiPanel.add(aiValue2);

        aiName3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName3.setName("aiName3"); // NOI18N
        aiPanel.add(aiName3);

        aiValue3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue3.setName("aiValue3"); // NOI18N
        aiPanel.add(aiValue3);

        mainPanel.add(aiPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 240, 160));

        aoPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("aoPanel.border.title"))); // NOI18N
        aoPanel.setName("aoPanel"); // NOI18N
        // A heading row plus two name and value rows, for aoName0 and aoName1.
        aoPanel.setLayout(new java.awt.GridLayout(3, 2));

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N
        aoPanel.add(jLabel14);

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setText(resourceMap.getString("jLabel15.text")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N
        aoPanel.add(jLabel15);

        aoName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoName0.setName("aoName0"); // NOI18N
        aoPanel.add(aoName0);

        aoValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoValue0.setName("aoValue0"); // NOI18N
        aoPanel.add(aoValue0);

        aoName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoName1.setName("aoName1"); // NOI18N
        aoPanel.add(aoName1);

        aoValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoValue1.setName("aoValue1"); // NOI18N
        aoPanel.add(aoValue1);

        // Top of the right column, beside the connection form and the same 110 high.
        mainPanel.add(aoPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 0, 250, 110));

        jLabel17.setIcon(resourceMap.getIcon("jLabel17.icon")); // NOI18N
        jLabel17.setText(resourceMap.getString("jLabel17.text")); // NOI18N
        jLabel17.setName("jLabel17"); // NOI18N
        // A height of -1 tells AbsoluteLayout to use the label's preferred height. The label
        // carries both an icon and text from the resources.
        mainPanel.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 540, 170, -1));

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        // The ActionMap holds this view's @Action methods, with the application's own actions such
        // as "quit" reachable through it.
        javax.swing.ActionMap actionMap = Application.getInstance(caltalin.CaltaLin_HTTPApp.class).getContext().getActionMap(CaltaLin_HTTPView.class, this);
        // The menu item takes its text and behaviour from the bound action.
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        // Binds to the showAboutBox method of this instance, which was passed as the second
        // argument to getActionMap.
        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        // Horizontally, the message label stretches to fill the free space. The progress bar keeps
        // a fixed width of 49 pixels, and the animation label keeps its preferred size at the
        // right edge.
        javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
        );
        // Vertically, the 2-pixel separator sits on top, then a flexible gap, then the message
        // label beside the baseline-aligned icon and bar, with 3 pixels below them.
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(statusMessageLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(statusAnimationLabel)
                        .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(3, 3, 3))
        );

        statusMessageLabel.getAccessibleContext().setAccessibleParent(statusMessageLabel);

        // These three calls hand the built parts to FrameView, which places them in its frame.
        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);
    }// </editor-fold>
    /**
     * Takes a 1-based relay number from 1 to 8, because each checkbox handler passes its index
     * plus 1, together with the wanted on or off state.
     */
    public boolean setRelay(int nmr, boolean state) {
        return true;
    }

    /**
     * Makes one SendHttpRequest call with an empty string. Then, for each digital-input index 0 to
     * 7, it finds the matching name and value labels in diPanel and sets each label's text to what
     * GetParameter extracts from that one response.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // updateStates is true only while this handler runs and is set back to false at its end.
        updateStates = true;
        String respond = httpClient.SendHttpRequest("");
        Component[] comp;
        JLabel lb;
        String str;

        //DI names
        comp = diPanel.getComponents();
        // The loop count of 8 matches diName0 to diName7 and diValue0 to diValue7. getComponents
        // returns the panel's direct children, including the heading labels jLabel40 and jLabel41,
        // whose names never match.
        for (int i = 0; i < 8; i++) {
            //find name label
            str = "diName" + i;
            // A linear scan by component name. The break stops at the first match, so a name that
            // appeared twice in diPanel would fill only the first label.
            for (Component c : comp) {
                if (c instanceof JLabel) {
                    lb = (JLabel) c;
                    if (str.equals(lb.getName())) {
                        // Response sections are numbered from 1 but labels from 0. For example, i
                        // = 0 fills diName0 from the "Name" of "DigitalInput1", and i = 7 fills
                        // diName7 from "DigitalInput8".
                        lb.setText(httpClient.GetParameter(respond, "DigitalInput" + (i+1), "Name"));
                        break;
                    }
                }
            }

            //find digital values
            str = "diValue" + i;
            // A second scan over the same component array, this time for the value label. For
            // example, i = 2 puts the "Value" of "DigitalInput3" into diValue2.
            for (Component c : comp) {
                if (c instanceof JLabel) {
                    lb = (JLabel) c;
                    if (str.equals(lb.getName())) {
                        lb.setText(httpClient.GetParameter(respond, "DigitalInput" + (i+1), "Value"));
                        break;
                    }
                }
            }
        }
        // Reached only when nothing above throws; an exception skips this reset and leaves
        // updateStates true.
        updateStates = false;
    }
    private void relayValue0StateChanged(javax.swing.event.ChangeEvent evt) {
    }

    /**
     * Checkbox 0 maps to relay 1. isSelected already holds the new state when the action event
     * arrives, so the state passed on is the one the user just clicked.
     */
    private void relayValue0ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(1, relayValue0.isSelected());
    }

    private void relayValue1ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(2, relayValue1.isSelected());
    }

    private void relayValue2ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(3, relayValue2.isSelected());
    }

    private void relayValue3ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(4, relayValue3.isSelected());
    }

    private void relayValue4ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(5, relayValue4.isSelected());
    }

    private void relayValue5ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(6, relayValue5.isSelected());
    }

    private void relayValue6ActionPerformed(java.awt.event.ActionEvent evt) {
        setRelay(7, relayValue6.isSelected());
    }

    private void relayValue7ActionPerformed(java.awt.event.ActionEvent evt) {
        // The last checkbox, index 7, maps to relay 8, the top of the range setRelay receives.
        setRelay(8, relayValue7.isSelected());
    }

    // Variables declaration - do not modify  //GEN-BEGIN:variables
    public static javax.swing.JLabel aiName0;
    /**
     * The public static widget fields belong to the class, not to one view. Each initComponents
     * run reassigns them, so they point at the widgets of the most recently built view, and other
     * code can reach them as CaltaLin_HTTPView.aiName1 and so on without an instance.
     */
    public static javax.swing.JLabel aiName1;
    public static javax.swing.JLabel aiName2;
    public static javax.swing.JLabel aiName3;
    public static javax.swing.JLabel aiName4;
    public static javax.swing.JLabel aiName5;
    public static javax.swing.JLabel aiName6;
    public static javax.swing.JLabel aiName7;
    private javax.swing.JPanel aiPanel;
    public static javax.swing.JLabel aiValue0;
    public static javax.swing.JLabel aiValue1;
    public static javax.swing.JLabel aiValue2;
    public static javax.swing.JLabel aiValue3;
    public static javax.swing.JLabel aiValue4;
    public static javax.swing.JLabel aiValue5;
    public static javax.swing.JLabel aiValue6;
    public static javax.swing.JLabel aiValue7;
    public static javax.swing.JLabel aoName0;
    public static javax.swing.JLabel aoName1;
    private javax.swing.JPanel aoPanel;
    public static javax.swing.JLabel aoValue0;
    public static javax.swing.JLabel aoValue1;
    public static javax.swing.JLabel diName0;
    public static javax.swing.JLabel diName1;
    public static javax.swing.JLabel diName2;
    public static javax.swing.JLabel diName3;
    public static javax.swing.JLabel diName4;
    public static javax.swing.JLabel diName5;
    public static javax.swing.JLabel diName6;
    public static javax.swing.JLabel diName7;
    private javax.swing.JPanel diPanel;
    public static javax.swing.JLabel diValue0;
    public static javax.swing.JLabel diValue1;
    public static javax.swing.JLabel diValue2;
    public static javax.swing.JLabel diValue3;
    public static javax.swing.JLabel diValue4;
    public static javax.swing.JLabel diValue5;
    public static javax.swing.JLabel diValue6;
    public static javax.swing.JLabel diValue7;
    public static javax.swing.JTextField ipTextBox;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    public static javax.swing.JLabel jLabel14;
    public static javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    public static javax.swing.JLabel jLabel22;
    public static javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    public static javax.swing.JLabel jLabel4;
    public static javax.swing.JLabel jLabel40;
    public static javax.swing.JLabel jLabel41;
    public static javax.swing.JLabel jLabel5;
    public static javax.swing.JLabel jLabel58;
    public static javax.swing.JLabel jLabel59;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    public static javax.swing.JTextField passwordTextBox;
    public static javax.swing.JTextField portTextBox;
    private javax.swing.JProgressBar progressBar;
    public static javax.swing.JLabel relayName0;
    public static javax.swing.JLabel relayName1;
    public static javax.swing.JLabel relayName2;
    public static javax.swing.JLabel relayName3;
    public static javax.swing.JLabel relayName4;
    public static javax.swing.JLabel relayName5;
    public static javax.swing.JLabel relayName6;
    public static javax.swing.JLabel relayName7;
    /**
     * The relay checkboxes are instance fields, unlike the static relay name labels beside them.
     */
    private javax.swing.JCheckBox relayValue0;
    private javax.swing.JCheckBox relayValue1;
    private javax.swing.JCheckBox relayValue2;
    private javax.swing.JCheckBox relayValue3;
    private javax.swing.JCheckBox relayValue4;
    private javax.swing.JCheckBox relayValue5;
    private javax.swing.JCheckBox relayValue6;
    private javax.swing.JCheckBox relayValue7;
    private javax.swing.JPanel relaysPanel;
    private javax.swing.JLabel statusAnimationLabel;
    public static javax.swing.JLabel statusMessageLabel;
    public static javax.swing.JPanel statusPanel;
    private javax.swing.JPanel tiPanel;
    // End of variables declaration//GEN-END:variables

    private final Timer messageTimer;
    /**
     * The repeating animation timer. It starts on a "started" event when it is not already running
     * and stops on "done".
     */
    private final Timer busyIconTimer;
    /**
     * The icon shown whenever no task is running: at start-up and after each "done" event.
     */
    private final Icon idleIcon;
    /**
     * Fifteen animation frames, filled by the constructor from resource keys. The array's length
     * is also the modulo the busy timer wraps with.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * The current frame, kept within 0 to 14 by the modulo and reset to 0 when a task starts.
     */
    private int busyIconIndex = 0;

    /**
     * Created by showAboutBox on its first call and reused after that; null until then.
     */
    private JDialog aboutBox;

    /**
     * Created together with the view. The refresh handler uses it both for the request and for
     * every parameter lookup on the response.
     */
    MYHTTP httpClient = new MYHTTP();
    /**
     * True only while the refresh handler is between its first and last statements.
     */
    boolean updateStates = false;
}
